package com.priteza.fragment

/**
 * Keys for fragment argument bundle entries, private to this file.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
