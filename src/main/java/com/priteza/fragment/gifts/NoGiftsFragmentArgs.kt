/*
 * File-private bundle key constants for passing two string arguments.
 */
package com.priteza.fragment.gifts

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
