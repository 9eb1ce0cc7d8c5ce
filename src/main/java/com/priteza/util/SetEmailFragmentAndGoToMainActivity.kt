/*
 * Opens MainActivity from the given activity, then sets the stored email-fragment value to an
 * empty string; the calling activity is not finished.
 */
package com.priteza.util

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import com.priteza.activity.MainActivity
import com.priteza.storage.SkiddoStroage

class SetEmailFragmentAndGoToMainActivity {

    companion object{
        fun gotoHome(activity: Activity){
            ContextCompat.startActivity(activity, Intent(activity, MainActivity::class.java), null)
            SkiddoStroage.setEmailFragment("")
        }
    }
}
