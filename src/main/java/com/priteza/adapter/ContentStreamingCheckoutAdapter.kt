/*
 * Shows a list of streaming products in one of two layouts, chosen once by the constructor's
 * viewType: a checkout row with partner logo, name, validity and rounded price, or a
 * purchase-success row with the logo and a watch-now button. onCreateViewHolder and
 * onBindViewHolder both test the same adapter-wide flag, so the cast in binding always matches the
 * holder class that was created. Watch-now taps go to the listener set through
 * setonItemClickListener and are also logged as an analytics event.
 */
package com.priteza.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.priteza.R
import com.priteza.model.contentstreaming.NewProduct
import com.priteza.util.FirebaseLogger
import com.priteza.util.FontFitTextView
import kotlin.math.roundToInt

class ContentStreamingCheckoutAdapter(private val context: Context, private val viewType: Int, private val product: List<NewProduct>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    private var listener: OnItemClickListener? = null
    /**
     * A constructor viewType of 0 selects the checkout layout; any other value falls into the
     * success branch.
     */
    private var CHECKOUT_LIST=0
    private val SUCCESS_LIST=1

    class CheckoutViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val thumbnail = view.findViewById<ImageView>(R.id.bundleThumb)
        val title = view.findViewById<FontFitTextView>(R.id.tv_partner_name)
        val validity = view.findViewById<FontFitTextView>(R.id.validityTextView)
        val amount = view.findViewById<FontFitTextView>(R.id.tv_amount)
    }
    class SuccessViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val thumbnail = view.findViewById<ImageView>(R.id.offerImage)
        val btn_watch_now = view.findViewById<Button>(R.id.btn_watch_now)
    }

    /**
     * Receives the bound adapter position of a tapped watch-now button in the success layout.
     */
    interface OnItemClickListener {
        fun onWatchNowClick(position: Int)
    }

    /**
     * The listener may be null, in which case a watch-now tap still logs the event but notifies
     * nobody.
     */
    fun setonItemClickListener(listener: ContentStreamingCheckoutAdapter.OnItemClickListener?) {
        this.listener = listener
    }



    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {

        // The layout is chosen by the adapter-wide view type, not the per-item type
        return if (viewType == CHECKOUT_LIST) {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.content_streaming_checkout_list_item_row, parent, false)
            CheckoutViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.content_streaming_successful_item_row, parent, false)
            SuccessViewHolder(itemView)
        }    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (viewType == CHECKOUT_LIST){

            Glide.with(context)
                .load(product.get(position).partner_logo)
                .placeholder(R.drawable.image_placeholder_content_streaming)
                .error(R.drawable.image_placeholder_content_streaming)
                .into((holder as CheckoutViewHolder).thumbnail)

            holder.title.text = product.get(position).partner_name
            // Validity and its unit are joined with a single space, so "30" and "Days" give "30
            // Days".
            holder.validity.text = product.get(position).validity +" "+product.get(position).validityUnit.toString()
            // The price is converted to Double and rounded to the nearest whole number, so 99.5
            // shows as "100 TK"; a null price prints as "null TK".
            holder.amount.text = "${product.get(position).price?.toDouble()?.roundToInt()} TK"
        }else{

            Glide.with(context)
                .load(product.get(position).partner_logo)
                .placeholder(R.drawable.image_placeholder_content_streaming)
                .error(R.drawable.image_placeholder_content_streaming)
                .into((holder as SuccessViewHolder).thumbnail)

            // The lambda captures the position from this bind, notifies the listener first and
            // then logs the tap.
            holder.btn_watch_now.setOnClickListener {
                listener?.onWatchNowClick(position)
                FirebaseLogger(context).logEvent(
                    "content_streaming_watch_now_click_on_successful_purchase",
                    "content_streaming_watch_now_click_on_successful_purchase"
                )

            }

        }



    }

    /**
     * Both layouts show exactly one row per product.
     */
    override fun getItemCount(): Int {

        return product.size
    }

}
