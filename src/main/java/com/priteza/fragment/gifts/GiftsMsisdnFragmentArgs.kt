/*
 * Top-level bundle key constants and a package-wide, late-initialized gift history id.
 */
package com.priteza.fragment.gifts

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
lateinit var giftHistoryId : String
