package com.priteza.service.responsedto.promodeals;

/**
 * One charge of a bundle's InitialCharges; the app reads none of its fields.
 */
public class Charge {
}
