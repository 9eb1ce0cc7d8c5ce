/*
 * Shows a prebuilt alert dialog on the fragment's UI thread, starting from a background thread,
 * and wires three buttons to it. The dialog is created and shown first, and the three listeners
 * are attached only after that. Because of this order, the dialog reference is always set before
 * any click can dismiss it.
 */
package com.priteza.forum

import android.app.AlertDialog
import android.widget.Button
import android.widget.ImageButton

class EmailEditDialogThread(
    private val fragment: EmailEditFragment,
    private val dialogBuilder: AlertDialog.Builder,
    private val paywell: Button,
    private val cross: ImageButton,
    private val dontShowAgainButton: Button,
) : Thread() {

    override fun run() {
        // When the fragment has no activity, run ends without showing anything.
        if (fragment.activity != null) {
            fragment.activity!!.runOnUiThread {
                var setActiveDialog: AlertDialog? = null
                dialogBuilder.also { dialogBuilder ->
                    val dialogBox = dialogBuilder.create()
                    // The window background is made transparent so that only the dialog's own
                    // layout is visible.
                    dialogBox.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                    setActiveDialog = dialogBox
                    setActiveDialog!!.show()
                    // Touches outside the dialog do not close it, so it closes only through the
                    // buttons wired below.
                    setActiveDialog!!.setCanceledOnTouchOutside(false)
                }

                // This button does not dismiss the dialog itself; it only calls popFragment2 on
                // the fragment.
                paywell.setOnClickListener {
                    fragment.popFragment2()
                }

                cross.setOnClickListener {
                    setActiveDialog!!.dismiss()
                }

                dontShowAgainButton.setOnClickListener {
                    setActiveDialog!!.dismiss()
                }
            }
        }
    }
}
