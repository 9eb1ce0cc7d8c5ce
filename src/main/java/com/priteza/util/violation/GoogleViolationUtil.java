/*
 * Shows one AlertDialog per SSL error and settles the handler on every way out. Continue proceeds;
 * Cancel or dismissing the dialog cancels. The error itself isn't read, so every kind of
 * certificate failure gets the same texts.
 */
package com.priteza.util.violation;

import android.app.AlertDialog;
import android.content.Context;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;

import com.priteza.R;

/**
 * A page whose certificate fails is not loaded silently: the user is asked, as store policy
 * requires, and the load goes on only if they choose to.
 */
public class GoogleViolationUtil {

    public static void errorHandlerErrorAlertAddingForViolation(SslErrorHandler handler, SslError error, Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.ssl_error_title)
                .setMessage(R.string.ssl_error_message)
                .setPositiveButton(R.string.ssl_error_continue, (dialog, which) -> handler.proceed())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> handler.cancel())
                .setOnCancelListener(dialog -> handler.cancel())
                .show();
    }
}
