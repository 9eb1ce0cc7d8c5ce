package com.priteza.model

/**
 * A quick-reload amount button; amount is the taka value as text, e.g. "50".
 */
data class Buttons(val amount: String)
