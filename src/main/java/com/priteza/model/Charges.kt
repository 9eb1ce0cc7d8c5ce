/*
 * Declares an empty class with no properties, so its instances carry no data.
 */
package com.priteza.model

class Charges
