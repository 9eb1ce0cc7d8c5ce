/*
 * Declares an empty singleton object that holds no members or state.
 */
package com.priteza.core

object RMemory
