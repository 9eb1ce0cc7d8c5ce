/*
 * Declares an empty class that holds no members, state or behavior.
 */
package com.priteza.util

class CheckTermsAndCondition
