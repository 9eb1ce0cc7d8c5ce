package com.priteza.fragment

/**
 * Argument keys for this fragment's Bundle; writers and readers must use the same names.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
