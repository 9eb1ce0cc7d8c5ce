/*
 * Provides two Retrofit calls, for fetching and for activating secret-deal bundles, plus date
 * helpers that decide whether a deal card is shown. Each request rebuilds its headers from
 * SkiddoStroage, is enqueued asynchronously, and reports back through a callback interface. The
 * bundle call caches the body in SkiddoStroage and hands the stored copy to the caller. The
 * card-visibility methods first require that the card's end time is not past. For first-recharge
 * and forum-registration bonuses they also check user state in SkiddoStroage and an activation
 * window. Dates travel as "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd" strings, parsed by a new
 * SimpleDateFormat on each call.
 */
package com.priteza.util.secretDealsUtil

import android.content.Context
import android.util.Log

import com.priteza.interfaces.CallBackInterfaceForActivateSecretDeals
import com.priteza.interfaces.CallBackInterfaceForSecretDealsGetBundles
import com.priteza.interfaces.DealsScreenSlidingCallbackBoolean
import com.priteza.model.ActiveSecretBundleRequestModel
import com.priteza.model.Data
import com.priteza.model.GetSecretBundleRequestModel
import com.priteza.model.SecretDealActiveResponseModel
import com.priteza.model.SecretDealsGetBundlesResponseModel
import com.priteza.model.SecretDealsListModel
import com.priteza.model.get_home_widgets.SecretDealsData
import com.priteza.network.SecretDealsRetrofitFactory
import com.priteza.storage.SkiddoStroage

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Injected with the factory whose apiService sends both requests; the class keeps no mutable state
 * of its own, since everything shared lives in SkiddoStroage.
 */
class SecretDealsNetworkUtil @Inject constructor(private val secretDealsRetrofitFactory: SecretDealsRetrofitFactory) {
    val TAG: String = SecretDealsRetrofitFactory::class.java.getName()


    /**
     * Returns true while endDate, read as "yyyy-MM-dd HH:mm:ss" in the default locale, is at or
     * after the current instant. For example "2030-01-01 00:00:00" gives true, while a date-only
     * "2030-01-01" fails to parse at the time part and gives false.
     */
    fun getEndDate(endDate: String?): Boolean {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return try {
            val oldDate = formatter.parse(endDate)
            val oldMillis = oldDate?.time
            if (oldMillis != null && oldMillis >= System.currentTimeMillis()) {
                return true
            }
            false
        } catch (e: ParseException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Parses day as "yyyy-MM-dd" and returns the date retentionDays calendar days later in the
     * same format, rolling over months and years: "2024-01-30" plus 3 gives "2024-02-02". Text
     * after the date part is ignored by parse, and a string that does not parse throws
     * ParseException to the caller.
     */
    fun getActivationDayPlusRetentionDay(day: String, retentionDays: Int): String {
        val c = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val date = sdf.parse(day)
        c.time = date

        // manipulate date
        c.add(Calendar.DATE, retentionDays)
        return sdf.format(c.time)
    }

    /**
     * Gives epoch millis for midnight of that date in the default time zone, so comparisons made
     * with it work at day granularity.
     */
    fun getSimpleDateInMillisSeconds(day: String): Long {
        val sDate = SimpleDateFormat("yyyy-MM-dd").parse(day)
        return sDate.time
    }

    /**
     * True only when both strings parse as "yyyy-MM-dd HH:mm:ss" and the first instant is at or
     * after the second; a parse error returns false.
     */
    fun getEndDateExpiryDateComparison(activatePlusRetentionDate: String?, expiryTime: String?): Boolean {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return try {
            val startMillis = formatter.parse(activatePlusRetentionDate)?.time
            val endMillis = formatter.parse(expiryTime)?.time

            startMillis != null && endMillis != null && startMillis >= endMillis
        } catch (e: ParseException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Turns "2024-03-05" into "05 Mar '24"; the doubled quote in the pattern emits a literal
     * apostrophe, and Locale.ENGLISH keeps month names in English.
     */
    fun getEndDateFormatedVariableCard(expiry: String): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val outputFormat = SimpleDateFormat("dd/MM/yyyy")
        val oldDate = sdf.parse(expiry)
        val targetFormat = SimpleDateFormat("dd MMM ''yy", Locale.ENGLISH)
        return targetFormat.format(oldDate)
    }

    /**
     * Turns "2024-03-05" into "05/03/2024".
     */
    fun getEndDateFormated(expiry: String): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val outputFormat = SimpleDateFormat("dd/MM/yyyy")
        val oldDate = sdf.parse(expiry)
        return outputFormat.format(oldDate)
    }

    /**
     * Tells the callback whether the "secret_deals" hash differs from the last saved one. An empty
     * hash list reports true.
     */
    fun checkforSecretDealApiHash(dealsScreenSlidingCallbackBoolean: DealsScreenSlidingCallbackBoolean) {
        var isChanged = false
        if (SkiddoStroage.getAPIHashes().size > 0) {
            // Every "secret_deals" entry overwrites isChanged, so only the last such entry decides
            // the result; with no such entry the result is false.
            for (hash in SkiddoStroage.getAPIHashes()) {
                if (hash.api_name == "secret_deals") {
                    if (hash.hash == SkiddoStroage.getSecretDealsApiHash()) {
                        Log.e("secret_deal_match", hash.hash)
                        // a matching hash clears any change seen before it
                        isChanged = false
                    } else {
                        // Saving the new hash before reporting means a later check against the
                        // same server hash reports no change.
                        SkiddoStroage.setSecretDealApiHash(hash.hash)
                        isChanged = true
                        Log.e("secret_deal_unmatch", hash.hash)
                    }
                }
            }
            dealsScreenSlidingCallbackBoolean.run(isChanged)
        } else {
            dealsScreenSlidingCallbackBoolean.run(true)
        }
    }

    /**
     * Success with a body stores the model in SkiddoStroage, reads it back and passes the stored
     * copy to success. A non-success HTTP status instead clears the cached model and the saved
     * hash.
     */
    fun callGetSecretDealsBundle(
        context: Context,
        callbackInterface: CallBackInterfaceForSecretDealsGetBundles,
        secretBundleRequestModel: GetSecretBundleRequestModel
    ) {
        val call = secretDealsRetrofitFactory.apiService.getSecretDealsV3(
            headers,
            secretBundleRequestModel
        )
        call.enqueue(object : Callback<SecretDealsGetBundlesResponseModel> {
            override fun onResponse(
                call: Call<SecretDealsGetBundlesResponseModel>,
                response: Response<SecretDealsGetBundlesResponseModel>
            ) {
                if (response.isSuccessful()) {
                    val responseModel = response.body()
                    if (responseModel != null) {
                        Log.d(TAG, "onResponse: $responseModel")
                        SkiddoStroage.setSecretDealsModel(responseModel)
                        val secretDealsModel: SecretDealsGetBundlesResponseModel =
                            SkiddoStroage.getSecretDealsModel()
                        callbackInterface.success(secretDealsModel)
                    }
                } else {
                    SkiddoStroage.setSecretDealsModel(null)
                    SkiddoStroage.setSecretDealApiHash("")
                }
            }

            // Retrofit routes transport errors such as timeouts or unreadable bodies here, while
            // HTTP error statuses arrive in onResponse.
            override fun onFailure(call: Call<SecretDealsGetBundlesResponseModel>, t: Throwable) {
                callbackInterface.failure(t)
            }
        })
    }

    /**
     * Rebuilt on each access, so the access token, refresh token and msisdn are read from
     * SkiddoStroage at request time.
     */
    private val headers: HashMap<String, String>
        get() {
            val headers: HashMap<String, String> = HashMap()
            headers.put("Content-Type", "application/json")
            headers.put("Agent", "priteza")
            headers.put("access_token", SkiddoStroage.getAuth())
            headers.put("refresh_token", SkiddoStroage.getRefreshToken())
            headers.put("msisdn", SkiddoStroage.getMsisdn())
            headers.put("app_version", "6.1.1")
            return headers
        }

    /**
     * A successful response with a body goes to success. An HTTP error status clears the stored
     * active model and reports failure with a bare Throwable.
     */
    fun callActivateSecretDeals(
        context: Context,
        callbackInterface: CallBackInterfaceForActivateSecretDeals,
        activeSecretBundleRequestModel: ActiveSecretBundleRequestModel
    ) {
        val call = secretDealsRetrofitFactory.apiService.activeSecretDeals(
            headers,
            activeSecretBundleRequestModel
        )
        call.enqueue(object : Callback<SecretDealActiveResponseModel> {
            override fun onResponse(
                call: Call<SecretDealActiveResponseModel>,
                response: Response<SecretDealActiveResponseModel>
            ) {
                if (response.isSuccessful()) {
                    val responseModel = response.body()
                    if (responseModel != null) {
                        callbackInterface.success(responseModel)
                    }
                } else {
                    SkiddoStroage.setSecretDealsActiveModel(null)
                    callbackInterface.failure(Throwable())
                }
            }

            override fun onFailure(call: Call<SecretDealActiveResponseModel>, t: Throwable) {
                callbackInterface.failure(t)
            }
        })
    }

    /**
     * The result depends only on end_date_value through getEndDate, so the card is added while its
     * end time has not passed; the Data overload below behaves the same.
     */
    fun addDefaultTypeCard(
        end_date_value: String,
        secretDealsList: List<SecretDealsListModel?>,
        item: SecretDealsData
    ): Boolean {
        if (this.getEndDate(end_date_value)) {
            return true
        }
        return false
    }

    fun addDefaultTypeCard(
        end_date_value: String,
        secretDealsList: List<SecretDealsListModel?>,
        item: Data
    ): Boolean {
        if (this.getEndDate(end_date_value)) {
            return true
        }
        return false
    }

    /**
     * A card past its end time is false. A first_recharge_bonus card passes only for users whose
     * reloaded value is "0", and a forum_reg_bonus card only when the registration status reads
     * "false" in any case; both then need the activation window check. Other bonus types pass on
     * the end time alone.
     */
    fun addCardForDynamicType2(end_date_value: String, item: SecretDealsData): Boolean {
        if (this.getEndDate(end_date_value)) {
            if (item.bonus_type.equals("first_recharge_bonus")) {
                return if (SkiddoStroage.getUserModel().reloaded.equals("0")) {
                    checkStartEndActivationDate(
                        item.activation_start_date ?: "",
                        SkiddoStroage.getActivationDate(),
                        item.activation_end_date ?: ""
                    )
                } else {
                    false
                }
            } else if (item.bonus_type.equals("forum_reg_bonus")) {
                if (SkiddoStroage.getRegistrationStatus().lowercase() == "false") {
                    return checkStartEndActivationDate(
                        item.activation_start_date ?: "",
                        SkiddoStroage.getActivationDate(),
                        item.activation_end_date ?: ""
                    )
                } else {
                    return false
                }
            } else {
                return true
            }
        }
        return false
    }

    /**
     * The target date is the stored activation date plus card_retention_days, for example
     * "2024-01-10" plus 5 gives "2024-01-15". It is computed before the bonus-type branches, so
     * card_retention_days must be non-null for every bonus type. Bonus rules match
     * addCardForDynamicType2, but the retention check replaces the window check.
     */
    fun addCardForDynamicType1(end_date_value: String, item: SecretDealsData): Boolean {
        if (this.getEndDate(end_date_value)) {
            val activatePlusRetentionDate = this.getActivationDayPlusRetentionDay(
                SkiddoStroage.getActivationDate(),
                item.card_retention_days!!.toInt()
            )

            if (item.bonus_type.equals("first_recharge_bonus")) {
                return if (SkiddoStroage.getUserModel().reloaded.equals("0")) {
                    checkRetentionDaysAndExpireDate(activatePlusRetentionDate, end_date_value)
                } else {
                    false
                }
            } else if (item.bonus_type.equals("forum_reg_bonus")) {
                if (SkiddoStroage.getRegistrationStatus().lowercase() == "false") {
                    return checkRetentionDaysAndExpireDate(activatePlusRetentionDate, end_date_value)
                } else {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * Same rules as the SecretDealsData overload, applied to a Data item.
     */
    fun addCardForDynamicType1(end_date_value: String, item: Data): Boolean {
        if (this.getEndDate(end_date_value)) {
            val activatePlusRetentionDate = this.getActivationDayPlusRetentionDay(
                SkiddoStroage.getActivationDate(),
                item.card_retention_days!!.toInt()
            )

            if (item.bonus_type.equals("first_recharge_bonus")) {
                return if (SkiddoStroage.getUserModel().reloaded.equals("0")) {
                    checkRetentionDaysAndExpireDate(activatePlusRetentionDate, end_date_value)
                } else {
                    false
                }
            } else if (item.bonus_type.equals("forum_reg_bonus")) {
                if (SkiddoStroage.getRegistrationStatus().lowercase() == "false") {
                    return checkRetentionDaysAndExpireDate(activatePlusRetentionDate, end_date_value)
                } else {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * Same rules as the SecretDealsData overload of addCardForDynamicType2, applied to a Data
     * item.
     */
    fun addCardForDynamicType2(end_date_value: String, item: Data): Boolean {
        if (this.getEndDate(end_date_value)) {
            if (item.bonus_type.equals("first_recharge_bonus")) {
                return if (SkiddoStroage.getUserModel().reloaded.equals("0")) {
                    checkStartEndActivationDate(
                        item.activation_start_date ?: "",
                        SkiddoStroage.getActivationDate(),
                        item.activation_end_date ?: ""
                    )
                } else {
                    false
                }
            } else if (item.bonus_type.equals("forum_reg_bonus")) {
                if (SkiddoStroage.getRegistrationStatus().lowercase() == "false") {
                    return checkStartEndActivationDate(
                        item.activation_start_date ?: "",
                        SkiddoStroage.getActivationDate(),
                        item.activation_end_date ?: ""
                    )
                } else {
                    return false
                }
            } else {
                return true
            }
        }
        return false
    }

    /**
     * One extra day is added and the card needs that midnight to be in the future, so it stays
     * through the whole last retention day. For example, retention date "2024-01-15" becomes
     * "2024-01-16" at 00:00, and the card is visible until the 15th ends. The card's end time is
     * checked again as well.
     */
    private fun checkRetentionDaysAndExpireDate(
        activatePlusRetentionDate: String,
        end_date_value: String
    ): Boolean {
        //we r chcking retention day and expiry time of card with now
        if (this.getSimpleDateInMillisSeconds(
                this.getActivationDayPlusRetentionDay(activatePlusRetentionDate, 1)
            ) > System.currentTimeMillis()
            && this.getEndDate(end_date_value)
        ) {
            return true
        }
        return false
    }

    private fun checkStartEndActivationDate(
        activatation_start_date: String,
        user_activation_date: String,
        activatation_end_date: String
    ): Boolean {
        // Both tests compare only against the window's end, so an activation before the start
        // still passes. With start "2024-01-01" and end "2024-01-31", an activation on
        // "2024-01-20" gives true, and one on "2024-02-02" gives false.
        if (this.getSimpleDateInMillisSeconds(activatation_start_date) <= this.getSimpleDateInMillisSeconds(
                activatation_end_date
            )
            && this.getSimpleDateInMillisSeconds(user_activation_date) <= this.getSimpleDateInMillisSeconds(
                activatation_end_date
            )
        ) {
            return true
        }
        return false
    }
}
