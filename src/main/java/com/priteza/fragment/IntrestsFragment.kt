/*
 * Declares only two file-private argument key constants and nothing else.
 */
package com.priteza.fragment

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
