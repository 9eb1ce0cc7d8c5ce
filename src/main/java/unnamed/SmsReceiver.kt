/*
 * Receives the SMS Retriever broadcast and, when its status is SUCCESS, extracts a one-time code
 * from the message text and passes it to the lambda given at construction. A missing or
 * non-success status is only logged, and the lambda is not called.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.priteza.helper.Constants

class SmsReceiver(private val onOtpReceived: (String?) -> Unit) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val status = getStatusFromIntent(intent)
        if (status != null && status.statusCode == CommonStatusCodes.SUCCESS) {
            // A missing message extra becomes an empty string, which extraction then turns into
            // null.
            val message = intent?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: ""
            val otp = extractOtpFromMessage(message)
            onOtpReceived(otp)
        } else {
            Log.e("OTP", "SMS Retriever failed with status code: ${status?.statusCode}")
        }
    }

    private fun getStatusFromIntent(intent: Intent?): Status? {
        return intent?.getParcelableExtra(SmsRetriever.EXTRA_STATUS)
    }

    /**
     * Returns the text between the first Constants.OTP_DELIMITER and the next period after it. For
     * example, with delimiter D, "D4821. Bye" gives "4821". If there is no delimiter, or no period
     * after it, the result is null.
     */
    private fun extractOtpFromMessage(message: String): String? {
        val startIndex = message.indexOf(Constants.OTP_DELIMITER)
        return if (startIndex != -1) {
            val start = startIndex + Constants.OTP_DELIMITER.length
            val endIndex = message.indexOf(".", start)
            if (endIndex != -1) message.substring(start, endIndex) else null
        } else null
    }
}
