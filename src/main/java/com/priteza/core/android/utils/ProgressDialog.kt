/*
 * Builds a bare AlertDialog that is not cancelable by default and has no content set here.
 */
package com.priteza.core.android.utils

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog

object ProgressDialog {

    fun createProgressDialog(context: Context, isCancelable: Boolean = false): Dialog {
        return AlertDialog.Builder(context).setCancelable(isCancelable).create()
    }
}
