/*
 * Declares an empty singleton object that has no members.
 */
package com.priteza.analytics.utils

object AnaRMemory {
}
