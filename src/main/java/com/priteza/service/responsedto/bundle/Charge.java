package com.priteza.service.responsedto.bundle;

/**
 * One charge of a bundle's InitialCharges; the app reads none of its fields.
 */
public class Charge {
}
