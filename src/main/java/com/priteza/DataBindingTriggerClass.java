/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.priteza;

public class DataBindingTriggerClass {

}
