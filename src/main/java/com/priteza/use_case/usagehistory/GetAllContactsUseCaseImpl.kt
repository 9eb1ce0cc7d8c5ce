/*
 * Implements the contacts use case by passing the application context to
 * LegacyUtils.getAllContacts and returning the resulting map as is.
 */
package com.priteza.use_case.usagehistory

import android.content.Context
import com.priteza.util.LegacyUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GetAllContactsUseCaseImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : GetAllContactsUseCase {
    override operator fun invoke(): Map<String, String> {
        return LegacyUtils.getAllContacts(context)
    }
}
