/*
 * Declares a use case that returns contacts as a map of strings to strings.
 */
package com.priteza.use_case.usagehistory

interface GetAllContactsUseCase {
    operator fun invoke(): Map<String, String>
}
