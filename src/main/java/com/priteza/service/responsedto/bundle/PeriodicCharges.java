/*
 * Declares no fields, so Gson reads any JSON into an empty instance.
 */
package com.priteza.service.responsedto.bundle;

public class PeriodicCharges {

}
