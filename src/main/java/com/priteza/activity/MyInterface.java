/*
 * Callback contract that delivers one integer count to an implementer.
 */
package com.priteza.activity;

public interface MyInterface {
    void myAction(int count);
}
