/*
 * Shows reward packs from a list of string maps, one row per pack, where each row folds open to
 * show its description, price and a confirm button. Pressing confirm copies that pack's code, name
 * and price into shared fields and opens a yes/no dialog. On yes, if the stored subscriber state
 * is ACTIVE, it builds a request from the code and hands it, with the price parsed to an Int, to
 * the registered listener. getActivationObject reads an activation response and shows a success or
 * failure dialog, and network failures go through onErrorLoaded. All views and dialogs are
 * inflated with the inflater held in the companion object, which init sets.
 */
package com.priteza.adapter

import android.app.AlertDialog
import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.priteza.R
import com.priteza.helper.Constants
import com.priteza.helper.SkiddoConstants
import com.priteza.model.ActiveBundleRequestModelRewards
import com.priteza.model.ActiveBundleResponseModel
import com.priteza.storage.SkiddoStroage
import com.priteza.util.FirebaseLogger
import com.wang.avi.AVLoadingIndicatorView

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * getCount returns listcount, not dataMap.size, so listcount must not exceed the number of maps or
 * getView indexes past the list. Each map is read with the keys name, price, description, validity
 * and code.
 */
class BuyRewardPackAdaptar @Inject constructor(var context: Context?, var dataMap: ArrayList<HashMap<String, String>>, var listcount: Int) : BaseAdapter() {
    /**
     * Assigned only in successDialogue. The callback and the yes handler dismiss it, so reaching
     * them before any confirmation dialog has been built throws
     * UninitializedPropertyAccessException.
     */
    lateinit var alertDialog: AlertDialog
    /**
     * code, packName and packPrice are overwritten by every confirm click, so they always hold the
     * last pressed row.
     */
    var code: String? = null
    var packName : String? = null
    var packPrice: String? = null

    /**
     * Built on confirm and shown by backToDashboardDialog when activation succeeds.
     */
    var confirmText: String?= null
    var reservationId: String? = null
    /**
     * Reassigned by every getView call, so it points at the spinner of the most recently inflated
     * row, whichever row was confirmed.
     */
    var indicatorView: AVLoadingIndicatorView? = null
    /**
     * Milliseconds that resetButton keeps a clicked view disabled.
     */
    var TIME: Long = 1000

    var firebaseLogger = FirebaseLogger(context)

    private var listener: onItemClickListener? = null

    fun setonItemClickListener(listener: onItemClickListener?) {
        this.listener = listener
    }

    /**
     * Sets the shared companion inflater. With a null context it stays as it was, and it may still
     * be null.
     */
    init {
        if (context != null) {
            inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }
    }

    override fun getCount(): Int {
        return listcount
    }

    /**
     * Returns the position itself, not the row's map.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Inflates a new view on every call and ignores convertView, so a row is never recycled with
     * another row's expanded state. Each row starts with the tag "initial", meaning collapsed.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder = Holder()
        val view = inflater!!.inflate(R.layout.reward_bundle_item_copy, null)
        holder.tittle = view.findViewById(R.id.bundleTittle)
        holder.parent_layout = view.findViewById(R.id.parent_layout)
        holder.description = view.findViewById(R.id.bubdleDescription)
        holder.amount = view.findViewById(R.id.amount)
        holder.amount_initial = view.findViewById(R.id.amount_initial)
        holder.validityTextView = view.findViewById(R.id.validityTextView)
        holder.buy2 = view.findViewById(R.id.buyBtn2)
        holder.buy = view.findViewById(R.id.buyBtn)
        holder.confirm = view.findViewById(R.id.confirmBtn)

        indicatorView = view.findViewById(R.id.avi)

        holder.buy!!.tag = "initial"
        holder.parent_layout!!.tag = "initial"
        // The confirm click reads this tag back as the row index.
        holder.confirm!!.tag = position

        val typeFaceInstance = Typeface.createFromAsset(context!!.assets, "fonts/bariol_regular.ttf")

        holder.validityTextView!!.typeface = typeFaceInstance

        // buy opens the row and buy2 closes it. The two buttons swap visibility, so only one shows
        // at a time.
        holder.buy!!.setOnClickListener {
            resetButton(holder.buy)
            setExpandArrow(holder)

        }
        holder.buy2!!.setOnClickListener {
            resetButton(holder.buy2)
            resetArrow(holder)
        }
        // Toggles on the parent tag, which setExpandArrow sets to "expanded" and resetArrow sets
        // back to "initial".
        holder.parent_layout!!.setOnClickListener {
            resetButton(holder.buy)

            if (holder.parent_layout!!.tag == "initial") {
                setExpandArrow(holder)

            } else {
                resetArrow(holder)

            }
        }

        holder.confirm!!.setOnClickListener {
            resetButton(holder.confirm)

            if (context != null) {
                // code is read through the tag while name and price use position. Both hold the
                // same row index, which was set above.
                code = dataMap[it.tag as Int]["code"]
                packName = dataMap[position]["name"]
                packPrice = dataMap[position]["price"]
                // Dialog text is the prefix string, price, suffix string, name and validity, in
                // that order.
                val message = "${context!!.getString(R.string.use_coins_to_buy_prefix)} ${dataMap[it.tag as Int]["price"]} ${context!!.getString(R.string.use_coins_to_buy_data_suffix)} ${dataMap[it.tag as Int]["name"]} with ${dataMap[it.tag as Int]["validity"]}"
                confirmText = "Your pack: ${dataMap[it.tag as Int]["name"]} for ${dataMap[it.tag as Int]["price"]} with ${dataMap[it.tag as Int]["validity"]}. Enjoy!"
                successDialogue(message)

            }
        }

        holder.tittle!!.text = dataMap[position]["name"]
        holder.amount!!.text = dataMap[position]["price"]
        holder.amount_initial!!.text = dataMap[position]["price"]
        holder.description!!.text = dataMap[position]["description"]
        holder.validityTextView!!.text = dataMap[position]["validity"]

        return view
    }

    /**
     * Hides the collapsed price and buy, then shows the full price, description, confirm and buy2.
     * It also marks validity blue and bold, which resetArrow undoes.
     */
    fun setExpandArrow(holder: Holder) {
        holder.validityTextView!!.setTextColor(context!!.resources.getColor(R.color.blue_title))
        holder.validityTextView!!.setTypeface(holder.validityTextView!!.getTypeface(), Typeface.BOLD)
        val typeFaceInstance = Typeface.createFromAsset(context!!.assets, "fonts/bariol_bold.ttf")
        holder.validityTextView!!.typeface = typeFaceInstance
        holder.validityTextView!!.visibility = View.VISIBLE
        holder.amount!!.visibility = View.VISIBLE
        holder.amount_initial!!.visibility = View.GONE
        holder.parent_layout!!.tag = "expanded"
        holder.description!!.visibility = View.VISIBLE
        holder.confirm!!.visibility = View.VISIBLE
        holder.buy!!.visibility = View.GONE
        holder.buy2!!.visibility = View.VISIBLE
    }

    /**
     * Mirror of setExpandArrow. Every view it changes is put back to its collapsed state and the
     * tag returns to "initial".
     */
    fun resetArrow(holder: Holder) {
        holder.amount_initial!!.visibility = View.VISIBLE
        holder.amount!!.visibility = View.GONE
        holder.parent_layout!!.tag = "initial"
        holder.description!!.visibility = View.GONE
        holder.validityTextView!!.setTextColor(context!!.resources.getColor(R.color.edit_text_not_active))
        val typeFaceInstance = Typeface.createFromAsset(context!!.assets, "fonts/bariol_regular.ttf")
        holder.validityTextView!!.typeface = typeFaceInstance
        holder.confirm!!.visibility = View.GONE
        holder.buy!!.visibility = View.VISIBLE
        holder.buy2!!.visibility = View.GONE
    }

    /**
     * Hides the spinner first, whatever the outcome. Success means a non-null body whose status is
     * true. It then sets the global pushReward flag, shows confirmText and logs a purchase event.
     */
    val getActivationObject: Callback<ActiveBundleResponseModel> = object : Callback<ActiveBundleResponseModel> {
            override fun onResponse(call: Call<ActiveBundleResponseModel>, response: Response<ActiveBundleResponseModel>) {

                indicatorView!!.hide()
                try {
                    if (response.body() != null && response.body()!!.status) {
                        SkiddoConstants.pushReward = true
                        backToDashboardDialog(confirmText)
                        firebaseLogger.logEvent("rewards_pack_purchase", "purchased rewards pack (success message)")
                    } else {
                        // Any non-success response closes the confirmation dialog before a failure
                        // dialog is chosen.
                        alertDialog.dismiss()
                        if (response.body() != null) {
                            if (response.body()!!._return != null) {
                                // The match is a case-insensitive substring test. For example, a
                                // responseDetail of "ERR: insufficientfunds" shows the localized
                                // insufficient-coins text, and any other detail is shown as is. A
                                // null detail becomes an empty string.
                                if (response.body()!!._return!!.responseDetail != null && response.body()!!._return!!.responseDetail!!.contains("InsufficientFunds",ignoreCase = true)) {

                                    if(context != null){
                                        failwareDialogue(context!!.getString(R.string.buy_data_error_insufficient_skitcoins))
                                    }

                                } else {
                                    failwareDialogue(response.body()?._return?.responseDetail ?: "")
                                }
                            } else {
                                failwareDialogue(response.body()?._return?.responseDetail ?: "")
                            }
                        } else {
                            failwareDialogue(response.body()?._return?.responseDetail ?: "")
                        }
                    }
                } catch (e: Exception) {
                    // An exception while handling the response is only printed, and then the
                    // confirmation dialog closes.
                    e.printStackTrace()
                    alertDialog.dismiss()
                }
            }

            // A null throwable message becomes "", which onErrorLoaded classifies as a server
            // time-out.
            override fun onFailure(call: Call<ActiveBundleResponseModel>, t: Throwable) {

                indicatorView!!.hide()
                alertDialog.dismiss()
                onErrorLoaded(t.message ?: "", "")
            }
        }

    /**
     * Stores the built dialog in alertDialog so that other handlers can close it. It cannot be
     * closed by tapping outside.
     */
    private fun successDialogue(descriptionText: String) {
        val dialogView = inflater!!.inflate(R.layout.alert_top_up_yes_and_no, null)
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setView(dialogView)
        val failMessage: TextView = dialogView.findViewById(R.id.failMessage)

        val tittle: TextView = dialogView.findViewById(R.id.tittle)
        val yes: Button = dialogView.findViewById(R.id.yes)
        val goBack : Button = dialogView.findViewById(R.id.goBack)
        val crossBtn: ImageButton = dialogView.findViewById(R.id.crossBtn)

        tittle.text = context!!.getString(R.string.are_you_sure)
        failMessage.text = descriptionText
        alertDialog = builder.create()
        val window: Window = alertDialog.window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.show()
        alertDialog.setCanceledOnTouchOutside(false)

        yes.setOnClickListener {
            // Disabling the button stops a second tap from sending the purchase twice.
            yes.setClickable(false)
            yes.setEnabled(false);
            alertDialog.dismiss()
            // The stored state is compared case-insensitively, so "active" also passes.
            if (SkiddoStroage.getActivate().equals("ACTIVE", ignoreCase = true)) {
                try {
                    val innerJsonObject = JSONObject()

                    // A null code or packPrice throws here and lands in the catch below.
                    Log.e("RewardPackAdapter", code!!)
                    Log.e("RewardPackAdapter", packPrice!!)
                    SkiddoConstants.bundle_type = "reward"


                    val body = ActiveBundleRequestModelRewards(code ?: "")
                    indicatorView!!.visibility = View.VISIBLE
                    indicatorView!!.show()
                    if (listener != null) {
                        alertDialog.dismiss()
                        // The price text's first space-separated token is the amount. For example,
                        // "150 Coins" gives 150. A non-numeric first token throws
                        // NumberFormatException, which the catch handles.
                        listener!!.onClickConfirmBtn(packPrice!!.split(" ")[0].toInt(), body)
                        indicatorView!!.hide()

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    alertDialog.dismiss()
                }
            } else {
                indicatorView!!.hide()
                alertDialog.dismiss()
                // failwareDialogue recognises this marker and swaps in the localized
                // inactive-subscriber message.
                failwareDialogue("SubscriberNotActive")
            }

        }
        crossBtn.setOnClickListener { alertDialog.dismiss() }
        goBack.setOnClickListener {
            alertDialog.dismiss()
        }
    }


    /**
     * Uses its own local dialog, separate from alertDialog, which the take-me-back button closes.
     */
    private fun backToDashboardDialog(descriptionText: String?) {
        val dialogView = inflater!!.inflate(R.layout.alert_top_up_success_secret_deals, null)
        val builder = AlertDialog.Builder(context)
        builder.setView(dialogView)
        val tv_description: TextView = dialogView.findViewById(R.id.tv_description)
        val btn_take_back: Button = dialogView.findViewById(R.id.btn_take_back)
        tv_description.text = descriptionText
        btn_take_back.text = context!!
                .getString(R.string.cool_take_me_back_)
        val orderDialog = builder.create()
        val window = orderDialog.window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        orderDialog.show()
        orderDialog.setCanceledOnTouchOutside(false)
        btn_take_back.setOnClickListener { orderDialog.dismiss() }

    }

    /**
     * Picks a message by case-insensitive substrings of the error text. A message containing
     * NoConnectionError or "Network is unreachable" gets the internet message. Otherwise, one
     * containing AuthFailureError gets the unauthorized message, and anything else gets the server
     * time-out. For example, "java.net.SocketTimeoutException" matches none of these and shows the
     * time-out text.
     */
    fun onErrorLoaded(response: String, sector: String) {

        if (!response.contains("com.android.volley.NoConnectionError", ignoreCase = true) && !response.contains("Network is unreachable", ignoreCase = true)) {
            if (response.contains("com.android.volley.NoConnectionError", ignoreCase = true) && response.contains("Connection refused", ignoreCase = true)) {
                var message : String = ""
                if( context != null ){
                    message = context!!.resources.getString(R.string.error_remote_server_message)
                }
                failwareDialogue(message)

                return
            }
            if (response.contains("com.android.volley.AuthFailureError", ignoreCase = true)) {
                // With a null context this branch shows no dialog at all. The other branches show
                // a dialog with empty text.
                if( context != null ){
                    val message : String = context!!.resources.getString(R.string.Unauthorized_message)
                    failwareDialogue(message)

                }
                return
            } else {
                var message : String = ""
                if( context != null ){
                    message = context!!.resources.getString(R.string.server_time_out)
                }
                failwareDialogue(message)

                return
            }
        } else {
            var message : String = ""
            if( context != null ){
                message = context!!.resources.getString(R.string.error_network_internet_message)
            }
            failwareDialogue(message)

            return
        }
    }

    /**
     * Any text containing "SubscriberNotActive" is replaced by the localized inactive message, and
     * other text is shown verbatim.
     */
    private fun failwareDialogue(fail: String) {
        val dialogView = inflater!!.inflate(R.layout.alert_top_up_failure, null)
        val builder = AlertDialog.Builder(context)
        builder.setView(dialogView)
        val failMessage: TextView = dialogView.findViewById(R.id.failMessage)
        if (fail.contains("SubscriberNotActive")) {
            failMessage.text = context!!.getString(R.string.buy_data_error_subscriber_inactive)
        } else {
            failMessage.text = fail
        }
        val dashboard: Button = dialogView.findViewById(R.id.dashboard)
        val crossBtn: ImageButton = dialogView.findViewById(R.id.crossBtn)
        if(context != null){
            dashboard.text = context!!.getString(R.string.ugh__take_me_back)
        }
        // Instance type is compared case-insensitively against "buydata".
        if (context != null &&  !Constants.instanceOfBuyDataOrSms.equals("buydata",true) ) {
            dashboard.text = context!!.getString(R.string.ugh__take_me_back)
        }
        val orderDialog = builder.create()
        val window = orderDialog.window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        orderDialog.show()
        orderDialog.setCanceledOnTouchOutside(false)
        crossBtn.setOnClickListener { orderDialog.dismiss() }
        dashboard.setOnClickListener { orderDialog.dismiss() }
    }




    /**
     * Disables the view for TIME milliseconds to absorb repeated taps. Handler() binds to the
     * calling thread's looper, which is the main thread when this runs from a click.
     */
    private fun resetButton(v: View?) {
        v!!.isEnabled = false
        Handler().postDelayed({ v.isEnabled = true }, TIME)
    }

    private fun getRservationID(holder: Holder, code: String?) {


    }

    /**
     * A new Holder is made per getView and kept only by that row's click lambdas. It is never
     * stored as the view's tag.
     */
    inner class Holder {
        var tittle: TextView? = null
        var description: TextView? = null
        var amount: TextView? = null
        var amount_initial: TextView? = null
        var validityTextView: TextView? = null
        var confirm: Button? = null
        var buy: ImageView? = null
        var buy2: ImageView? = null
        var parent_layout: RelativeLayout? = null
    }


    private fun buyPack() {

    }


    /**
     * Called from the yes handler with the parsed price and the request holding the pack code.
     */
    interface onItemClickListener {
        fun onClickConfirmBtn(price: Int, activeBundleRequestModelRewards: ActiveBundleRequestModelRewards?)

    }

    companion object {
        /**
         * Static, so every adapter instance shares the inflater set by the last one built with a
         * non-null context.
         */
        private var inflater: LayoutInflater? = null


    }

}
