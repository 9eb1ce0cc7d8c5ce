/*
 * Has no fields, so any JSON object mapped to it is discarded.
 */
package com.priteza.service.responsedto.promodeals;

public class PeriodicCharges {

}
