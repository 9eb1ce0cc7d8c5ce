/*
 * Shrinks an amount, its currency and its discounted amount together to the 13sdp dimension once
 * the amount text reaches 20 characters. The same logic is given for both FontFitTextView and
 * AppCompatTextView.
 */
package com.priteza.util

import android.content.Context
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.intuit.sdp.R

object TextViewMinimize {

     fun setTextSizeToThirteenSdp(amount: FontFitTextView, currency: FontFitTextView, discounted_amount: FontFitTextView, context: Context){
        // Shorter text leaves all three sizes untouched, and nothing here restores a size set by
        // an earlier call.
        if (amount.text.length >= 20) {
            // getDimension already returns pixels, so the size is applied as COMPLEX_UNIT_PX to
            // avoid scaling it a second time.
            amount.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(
                    R.dimen._13sdp
                )
            )
            currency.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(
                    R.dimen._13sdp
                )
            )
            discounted_amount.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(
                    R.dimen._13sdp
                )
            )
        }
    }

    fun setTextSizeToThirteenSdp(amount: AppCompatTextView, currency: AppCompatTextView, discounted_amount: AppCompatTextView, context: Context) {
          if (amount.text.length >= 20) {
            amount.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(
                    R.dimen._13sdp
                )
            )
            currency.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(
                    R.dimen._13sdp
                )
            )
            discounted_amount.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(
                    R.dimen._13sdp
                )
            )
        }
    }
}
