package com.priteza.service.responsedto.currency;

/**
 * One unit of a currency (Units, under the key "CurrencyUnitType"); the app reads none of its
 * fields.
 */
public class CurrencyUnitType {
}
