package com.priteza.service.responsedto.pack.activition;

/**
 * What a pack activation charged (Charges); the app reads none of its fields.
 */
public class ChargedInfo {
}
