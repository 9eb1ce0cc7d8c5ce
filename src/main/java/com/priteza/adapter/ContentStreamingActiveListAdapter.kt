/*
 * Shows the subscriptions in a response in one of two row styles, and the constructor's viewType
 * picks that style once for the whole list. When viewType is 0, each row is numbered and shows the
 * partner name, an expiry line built from a string resource and parsed as HTML, and the logo. Any
 * other value gives rows with only a logo and a watch-now button. Each bind reads the subscription
 * at its position straight from the response. A watch-now click goes to the listener set through
 * setonItemClickListener and also logs an analytics event.
 */
package com.priteza.adapter

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.priteza.R
import com.priteza.model.contentstreaming.ContentStreamingActiveSubscriptionResponse
import com.priteza.util.FirebaseLogger
import com.priteza.util.FontFitTextView

class ContentStreamingActiveListAdapter(private val context: Context, private val viewType: Int, private val response: ContentStreamingActiveSubscriptionResponse) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemViewType is not overridden, so the type passed to onCreateViewHolder is ignored and
     * this value, compared with the constructor's viewType, decides the layout for every row.
     */
    private var ACTIVE_LIST = 0
    private val SUBSCRIBED_LIST = 1
    private var listener: OnItemClickListener? = null

    /**
     * Optional: with no listener set, a watch-now click only logs the event.
     */
    fun setonItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onWatchNowClick(position: Int)
    }

    class ActiveListViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val thumbnail: ImageView = view.findViewById(R.id.bundleImage)
        val title: FontFitTextView = view.findViewById(R.id.bundleTitle)
        val validity: TextView = view.findViewById(R.id.validityTextView)
        val contentSerial: TextView = view.findViewById(R.id.tv_content_serial)
    }

    class SubscribedListViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val thumbnail: ImageView = view.findViewById(R.id.offerImage)
        val btn_watch_now: Button = view.findViewById(R.id.btn_watch_now)
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {

        return if (viewType == ACTIVE_LIST) {

            val content_streaming_active_item = LayoutInflater.from(parent.context)
                .inflate(R.layout.content_streaming_active_subscriptions_item_row, parent, false)

            ActiveListViewHolder(content_streaming_active_item)

        } else {

            val content_streaming_subscribed_item = LayoutInflater.from(parent.context)
                .inflate(R.layout.content_streaming_successful_item_row, parent, false)

            SubscribedListViewHolder(content_streaming_subscribed_item)
        }
    }

    fun String.fromHtml(): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(this)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (viewType == ACTIVE_LIST) {

            val activeListViewHolder = holder as ActiveListViewHolder
            // The serial is 1-based, so position 0 shows "1.".
            activeListViewHolder.contentSerial.text = "${position + 1}."
            activeListViewHolder.title.text = response.data?.subscriptions?.get(position)?.partner_name?.trim()
            // The resource is formatted with expire_at and the trimmed validity, then parsed as
            // HTML, so markup in the resource or in those values is rendered as styling.
            @Suppress("DEPRECATION")
            activeListViewHolder.validity.text = Html.fromHtml(context.resources.getString(
                R.string.content_streaming_expires_text,
                response.data?.subscriptions?.get(position)?.expire_at,
                response.data?.subscriptions?.get(position)?.validity?.trim()))


            // The placeholder drawable is shown while the logo loads and again if the load fails.
            Glide.with(context)
                .load(response.data?.subscriptions?.get(position)?.partner_logo)
                .placeholder(R.drawable.image_placeholder_content_streaming)
                .error(R.drawable.image_placeholder_content_streaming)
                .into(activeListViewHolder.thumbnail)

        } else {
            Glide.with(context)
                .load(response.data?.subscriptions?.get(position)?.partner_logo)
                .placeholder(R.drawable.image_placeholder_content_streaming)
                .error(R.drawable.image_placeholder_content_streaming)
                .into((holder as SubscribedListViewHolder).thumbnail)

            // The listener receives the position captured when this row was bound.
            holder.btn_watch_now.setOnClickListener {

                listener?.onWatchNowClick(position)

                // A new FirebaseLogger is created on each click, and the event name and the value
                // passed with it are the same string.
                val firebaseLogger = FirebaseLogger(context)
                firebaseLogger.logEvent("content_streaming_watch_now_click_on_successful_purchase", "content_streaming_watch_now_click_on_successful_purchase")
            }
        }
    }

    override fun getItemCount(): Int {
        // The count equals the size of the response's subscriptions list.
        return response.data?.subscriptions?.size!!
    }
}
