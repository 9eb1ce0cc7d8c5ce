/*
 * Shows a checkout summary for the content-streaming products held in an activity-scoped shared
 * view model, then runs the purchase and payment flow for them. Each map emission rebuilds
 * selectedProductList and the three totals and redraws the list and amount labels. The button
 * first stores a loading dialog in alertDialog, then calls callPurchase, which sends
 * selectedProductList and opens the payment web view with grandTotalAmount. Every later callback
 * and onActivityResult dismiss that same dialog, then move to the success fragment, show an alert
 * that leads home, or stay put.
 */
package com.priteza.fragment.contentstreaming

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.priteza.R
import com.priteza.activity.BaseActivity
import com.priteza.activity.MainActivity
import com.priteza.activity.PaymentWebviewActivityContentStreaming
import com.priteza.adapter.ContentStreamingCheckoutAdapter
import com.priteza.fragment.viewmodel.SharedViewModelForContentStreamingList
import com.priteza.helper.SkiddoConstants
import com.priteza.helper.PritezaHelper
import com.priteza.interfaces.CallBackInterfaceForContentStreamingPurchase
import com.priteza.model.contentstreaming.ContentStreamingPurchaseResponse
import com.priteza.model.contentstreaming.NewProduct
import com.priteza.storage.SkiddoStroage
import com.priteza.util.FirebaseLogger
import com.priteza.util.FontFitTextView
import com.priteza.util.contentstreamingutil.ContentStreamingUtil
import com.wang.avi.AVLoadingIndicatorView
import kotlin.math.roundToInt
import okhttp3.ResponseBody

class ContentStreamingCheckout : Fragment()
{
    /**
     * Created fresh on every purchase call and kept only so the call has a receiver.
     */
    private var contentStreamingUtil: ContentStreamingUtil? = null

    lateinit var rv_checkout_list: RecyclerView
    lateinit var totalAmountTV: FontFitTextView
    lateinit var cashbackAmountTV: FontFitTextView
    lateinit var grandTotalTV: FontFitTextView
    lateinit var letsGoBtn: Button
    lateinit var lv_cashback: LinearLayout
    var contentStreamingCheckoutAdapter: ContentStreamingCheckoutAdapter? = null
    private lateinit var sharedViewModelForContentStreamingList: SharedViewModelForContentStreamingList
    /**
     * Rebuilt on each view-model emission and passed as-is to the purchase request.
     */
    lateinit var selectedProductList: List<NewProduct>
    lateinit var alertDialog: AlertDialog

    /**
     * Running sums in the units shown with the " TK" suffix; reset to zero at the start of every
     * emission so repeated emissions do not add up.
     */
    var totalAmount = 0f
    var discountAmount = 0f
    var grandTotalAmount = 0f
    lateinit var avi: AVLoadingIndicatorView
    private val TAG = "ContentStreamCheckout"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View =
            inflater.inflate(R.layout.content_streaming_checkout_page, container, false)
        // Scoped to the activity, so this fragment reads the same instance that other fragments of
        // the host activity fill with selected products.
        sharedViewModelForContentStreamingList =
            ViewModelProvider(requireActivity()).get(SharedViewModelForContentStreamingList::class.java)
        // Stores this screen's name in a shared static field that other code can read.
        SkiddoConstants.BACKTOFRAGMENT = "ContentStreamingCheckout"
        lv_cashback = view.findViewById(R.id.lv_cashback)
        rv_checkout_list = view.findViewById(R.id.rv_checkout_list)
        totalAmountTV = view.findViewById(R.id.tv_total_amount)
        cashbackAmountTV = view.findViewById(R.id.tv_cashback_amount)
        grandTotalTV = view.findViewById(R.id.tv_grand_total_amount)
        letsGoBtn = view.findViewById(R.id.btn_lets_go)
        // Starts empty, so a purchase tapped before the first emission sends an empty list.
        selectedProductList = ArrayList()

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer stops when this fragment's view is
        // destroyed.
        sharedViewModelForContentStreamingList.getHashMap().observe(viewLifecycleOwner, Observer {

            totalAmount = 0f
            discountAmount = 0f
            grandTotalAmount = 0f
            selectedProductList = ArrayList()

            for (itemList in it) {
                // List plus item builds a new list on every pass; order follows the map's
                // iteration order, and each entry's value is copied field by field into a
                // NewProduct.
                selectedProductList = selectedProductList + NewProduct(
                    itemList.value.isExpanded,
                    itemList.value.id,
                    itemList.value.package_id,
                    itemList.value.partner_logo,
                    itemList.value.code,
                    itemList.value.rank,
                    itemList.value.name,
                    itemList.value.partner_name,
                    itemList.value.partner_url,
                    itemList.value.validity,
                    itemList.value.validityUnit,
                    itemList.value.price,
                    itemList.value.discount,
                    itemList.value.basePrice,
                    itemList.value.isAutoRenew,
                    itemList.value.subscriptionType,
                    itemList.value.status,
                    itemList.value.startDate,
                    itemList.value.endDate
                )
                // price and discount must be non-null here, since the non-null assertion throws
                // otherwise; each is rounded to two places before it is added.
                totalAmount += PritezaHelper.round(itemList.value.price!!.toFloat(), 2)
                discountAmount += PritezaHelper.round(itemList.value.discount!!.toFloat(), 2)
            }

            // toInt truncates, so a discount of 0.75 becomes 0 and also hides the cashback row;
            // this class never makes the row visible again.
            if (discountAmount.toInt() == 0) {
                lv_cashback.visibility = View.GONE
            }
            Log.d(TAG, "onViewCreated: $selectedProductList")

            // A new adapter is made on every emission rather than the old one being updated.
            contentStreamingCheckoutAdapter = ContentStreamingCheckoutAdapter(
                requireActivity(),
                0,
                selectedProductList
            )
            rv_checkout_list.adapter = contentStreamingCheckoutAdapter
            // Example: total 200 and discount 20.5 give a grand total of 179.5.
            grandTotalAmount = PritezaHelper.round(totalAmount - discountAmount, 2)
            // The total is always shown as a whole number: 199.5 rounds to "200 TK".
            totalAmountTV.text = "${totalAmount.roundToInt()} TK"
            // Whole values drop decimals and others keep two: 20.0 shows "- 20 TK", 20.5 shows "-
            // 20.50 TK"; String.format uses the default locale's decimal separator.
            if (isInteger(discountAmount.toDouble())) {
                cashbackAmountTV.text = "- ${discountAmount.roundToInt()} TK"
            } else {
                cashbackAmountTV.text = "- ${String.format("%.2f", discountAmount)} TK"
            }
            if (isInteger(grandTotalAmount.toDouble())) {
                grandTotalTV.text = "${grandTotalAmount.roundToInt()} TK"
            } else {
                grandTotalTV.text = "${String.format("%.2f", grandTotalAmount)} TK"
            }
        })
        // The dialog is created before the request, so alertDialog is set before any purchase
        // callback dismisses it.
        letsGoBtn.setOnClickListener {
            showLoadingView()
            val msisdn: String = SkiddoStroage.getMsisdn()
            callPurchase(msisdn)
        }
    }

    /**
     * Sends the number and selected products through ContentStreamingUtil; the anonymous callback
     * decides whether to open payment or show an alert.
     */
    private fun callPurchase(msisdn: String) {
        contentStreamingUtil = ContentStreamingUtil()
        contentStreamingUtil!!.contentStreamingPurchase(
            requireContext(), object :
                CallBackInterfaceForContentStreamingPurchase {
                override fun success(result: ContentStreamingPurchaseResponse?) {
                    Log.d(TAG, "success: $result")
                    // Only the exact status "success" counts; a null result or any other status
                    // takes the failure branch.
                    if (result?.status == "success") {
                        FirebaseLogger(context).logEvent(
                            "content_streaming_purchase_success",
                            "content_streaming_purchase_success"
                        )
                        // Missing payment_url or invoice_no is passed as an empty string; the
                        // result comes back to onActivityResult under request code 18.
                        val intent = Intent(activity, PaymentWebviewActivityContentStreaming::class.java)
                        intent.putExtra("url", result.data?.payment_url ?: "")
                        intent.putExtra("invoice_no", result.data?.invoice_no ?: "")
                        intent.putExtra("amount", grandTotalAmount)
                        // Request code for the payment web view result
                        startActivityForResult(intent, 18)
                    } else {
                        // The loading dialog is dismissed before any alert appears, in both
                        // branches.
                        hideLoadingView(alertDialog)
                        Log.d(TAG, "failed: ${result?.message}")
                        // A null or empty server message falls back to the fixed text; either
                        // alert's action returns to the streaming home page.
                        if (result?.message.isNullOrEmpty()) {
                            BaseActivity.failAlertContentStreaming(
                                "looks like your request couldn’t be processed. Please try again after some time",
                                true,
                                activity
                            ) { callContentStreamingHomePage() }
                        } else {
                            BaseActivity.failAlertContentStreaming(
                                result?.message, true, activity
                            ) { callContentStreamingHomePage() }
                        }
                    }
                }

                // The error is classified by matching exception class names in the body's string
                // form. Network and timeout errors show a dialog whose action does nothing,
                // leaving the user on checkout, and anything else leads home.
                override fun failure(throwable: ResponseBody?) {
                    hideLoadingView(alertDialog)
                    Log.d(TAG, "error1: $throwable")

                    if (throwable.toString().contains("java.net.UnknownHostException")) {
                        BaseActivity.failwareDialogue(
                            context?.resources?.getString(R.string.internet_error_message),
                            true,
                            activity
                        ) {
                        }
                    } else if (throwable.toString()
                            .contains("java.net.SocketTimeoutException")
                    ) {
                        BaseActivity.failwareDialogue(
                            context?.resources?.getString(R.string.server_time_out), true, activity
                        ) {}
                    } else {
                        BaseActivity.failAlertContentStreaming(getString(R.string.due_to_technical_problems_unable_to_purchase),
                            true,
                            activity
                        ) { callContentStreamingHomePage() }
                    }
                }
            }, msisdn, selectedProductList)
    }

    /**
     * Relaunches MainActivity with the streaming deeplink in the "data" extra.
     */
    private fun callContentStreamingHomePage() {
        val intent = Intent(requireActivity(), MainActivity::class.java)
        val bundle = Bundle()
        bundle.putString("data", SkiddoConstants.contentStreamingDeeplink)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 18 matches the request code used when the payment web view was started.
        if (requestCode == 18) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing "result" extra becomes an empty string and so takes the failure
                // branch.
                val myResult: String = data?.getStringExtra("result") ?: ""
                Log.d(TAG, "onActivityResult: $myResult")
                if (myResult == "success")
                {
                    FirebaseLogger(context).logEvent(
                        "content_streaming_activation_success",
                        "content_streaming_activation_success"
                    )
                    hideLoadingView(alertDialog)
                    callSuccessFragment()
                }
                else
                {
                    hideLoadingView(alertDialog)
                    // The failure text comes from stored popup text, not from the payment result.
                    BaseActivity.failAlertContentStreaming(SkiddoStroage.getPopupMsg(), true, requireActivity())
                    {
                        callContentStreamingHomePage()
                    }
                }
            }
            // On cancel only the dialog is dismissed and the user stays on checkout.
            if (resultCode == Activity.RESULT_CANCELED) {
                hideLoadingView(alertDialog)
            }
        }
    }

    private fun callSuccessFragment() {
        val fragment = ContentStreamingSubsSuccess()
        // Needs the host to be MainActivity; the cast throws a ClassCastException otherwise.
        val fragmentManager: FragmentManager = (context as MainActivity).supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
        // Swaps out whatever the R.id.frame container holds, without adding to the back stack.
        fragmentTransaction.replace(R.id.frame, fragment)
        fragmentTransaction.commit()
    }

    private fun showLoadingView() {
        // Keeps the returned dialog so the purchase callbacks and onActivityResult can dismiss it
        // later.
        alertDialog = BaseActivity.buyDataPackFromReloadAlertNew(requireActivity())
    }

    /**
     * A RuntimeException from the showing check or dismiss is logged instead of being thrown.
     */
    private fun hideLoadingView(alertDialog: AlertDialog) {
        try {
                if (alertDialog.isShowing){
                    alertDialog.dismiss()
                }
        } catch (e: RuntimeException) {
            Log.d(TAG, e.message ?: "hide loading view runtime exception")
        }
    }

    /**
     * True when the value has no fractional part: 3.0 gives true and 3.25 truncates to 3 and gives
     * false; values outside the Int range clamp on toInt and so give false.
     */
    fun isInteger(num: Double): Boolean {
        return num == num.toInt().toDouble()
    }
}
