/*
 * Applies each email-edit UI state in the fragment. It shows the loader while loading and stores
 * profile fields on a responseCode of -1. It logs the user out on a 404 error, and it hides the
 * loader on any emission that is not loading.
 */
package com.priteza.forum

import com.priteza.activity.MainActivity
import com.priteza.forum.state.EmailEditUIState
import com.priteza.helper.SkiddoConstants
import com.priteza.storage.SkiddoStroage
import kotlinx.coroutines.flow.FlowCollector

class EmailEditStateCollector(private val fragment: EmailEditFragment) :
    FlowCollector<EmailEditUIState> {

    override suspend fun emit(value: EmailEditUIState) {

        if (value.editEmailPageLoading == true)
            fragment.showLoading()

        val responseCode = value.responseCode
        if (responseCode != null && responseCode.equals(-1)) {
            /**
             * Handle Success Response
             */

            SkiddoStroage.setName(value.firstName)
            // Stores the profile fields before popping the fragment, so later screens read the
            // stored values.
            SkiddoStroage.setActivate(value.state)
            SkiddoStroage.setTariffId("" + value.tarrifId)
            // The call two lines below sets the sync time again, this time to the current time.
            SkiddoStroage.setProfileSyncTime(value.profileSyncTime ?: 0L)
            SkiddoConstants.reloadBalance = true
            SkiddoStroage.setProfileSyncTime(System.currentTimeMillis())
            fragment.popFragment()
            val activity = MainActivity.getInstance()
            activity?.openDrawer()
        }
        if (value.showError == true) {
            // Only a 404 leads to logout; other errors only reach the hide step below.
            if (value.errorCode == 404) {
                val activity = MainActivity.getInstance()
                activity.logoutFromApp(value.errorMessage)
            }
        }
        // Runs on every emission that is not loading.
        if (value.editEmailPageLoading != true)
            fragment.hideLoading()
    }
}
