/*
 * Lists NewProduct rows with the price rounded to whole TK and the validity with its unit, and
 * lets the user pick one of them. The last tapped row's view and position are kept, so the next
 * tap can reset that row to unchecked with a blue border. A tapped row first turns purple. Then
 * one of two onProductClickListener overloads checks or unchecks it by the product's isExpanded
 * flag and notifies the listener. The previous product is also passed when a different row was
 * picked before. Selection state lives only in selectedView and lastSelectedPosition, never in the
 * products themselves.
 */
package com.priteza.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.priteza.R
import com.priteza.model.contentstreaming.NewProduct
import com.priteza.util.FontFitTextView
import kotlin.math.roundToInt

class ContentStreamingAllProductsChildAdapter(
    recyclerDataArrayList: ArrayList<NewProduct>,
    mcontext: Context
) :
    RecyclerView.Adapter<ContentStreamingAllProductsChildAdapter.RecyclerViewHolder>() {
    private val mcontext: Context
    private val productArrayList: ArrayList<NewProduct>
    /**
     * A value of -1 means no row has been tapped yet; otherwise it is the position of the last
     * tapped row, used to look up the previous product.
     */
    private var lastSelectedPosition = -1
    /**
     * This is the item view of the last tapped row, held as a view reference rather than a
     * position, and it is null before the first tap.
     */
    private var selectedView: View? =null
    /**
     * The two-argument form fires when a different row was tapped before, and the one-argument
     * form fires on the first tap or on a repeat tap of the same row.
     */
    interface OnItemClickListener {
        fun onProductClick(lastSelectedProduct: NewProduct,product: NewProduct)
        fun onProductClick(product: NewProduct)
    }
    private var listener: OnItemClickListener? = null
    fun setonItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    inner class RecyclerViewHolder  // get the reference of item view
        (// Its a custom ViewHolder class
        // here we get the reference of all the views
        itemView: View
    ) :
        RecyclerView.ViewHolder(itemView) {
        val tv_validity: FontFitTextView = itemView.findViewById(R.id.tv_validity)
        val tv_data: FontFitTextView = itemView.findViewById(R.id.tv_data)
        val lv_buy_using_account: LinearLayout = itemView.findViewById(R.id.lv_buy_using_account)
        val cv_background: ConstraintLayout = itemView.findViewById(R.id.cv_background)
        // This stays null until the row is tapped, because the click handler looks it up before
        // calling onProductClickListener, which dereferences it with !!.
        var chckBox_ContentStreaming: AppCompatCheckBox? = null
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerViewHolder {
        return RecyclerViewHolder(
            // inflating the row layout
            // return the RecyclerViewHolder and pass this to onBindViewHolder method
            LayoutInflater.from(parent.context)
                .inflate(R.layout.content_subscription_days_data_item_row, parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerViewHolder,
        position: Int
    ) {
        val product = productArrayList[position]
        // set data according to its position(index)
        holder.tv_data.text = product.price?.toDouble()?.roundToInt().toString() + " TK"
        holder.tv_validity.text = product.validity + " " + product.validityUnit
        // A single product is centred, and with several products the rows align to the start.
        if (productArrayList.size == 1) {
            holder.lv_buy_using_account.gravity = Gravity.CENTER
        } else {
            holder.lv_buy_using_account.gravity = Gravity.START
        }
        holder.cv_background.setOnClickListener {
            // The previous row is unchecked and turned blue before this one is marked. The
            // holder's checkbox field briefly points at the old row's checkbox and is reassigned
            // below.
            if(selectedView != null){
                holder.chckBox_ContentStreaming = selectedView!!.findViewById(R.id.chckBox_ContentStreaming)
                holder.chckBox_ContentStreaming!!.isChecked = false
                selectedView!!.background = mcontext.resources.getDrawable(R.drawable.content_streaming_border_blue)
            }
            selectedView = holder.itemView
            holder.chckBox_ContentStreaming = holder.itemView.findViewById(R.id.chckBox_ContentStreaming)
            // Purple is set here unconditionally, and onProductClickListener switches it back to
            // blue when isExpanded is not "0".
            selectedView!!.background = mcontext.resources.getDrawable(R.drawable.content_streaming_border_purple)
            // For example, tapping row 2 after row 0 sends (product 0, product 2), while tapping
            // row 2 again sends only product 2.
            if (lastSelectedPosition != -1 && lastSelectedPosition != position) {
                onProductClickListener(
                    holder,
                    productArrayList[lastSelectedPosition],
                    product
                )
            } else {
                onProductClickListener(holder, product)
            }
            // This is recorded after the callback, so the check above still sees the earlier pick.
            lastSelectedPosition = position
        }
    }
    private fun onProductClickListener(
        holder: RecyclerViewHolder,
        lastSelectedProduct: NewProduct,
        product: NewProduct
    ) {
        // Only the exact string "0" checks the box and keeps the row purple. Any other value,
        // including null, unchecks it and turns it blue. Both branches pass the same pair to the
        // listener.
        if(product.isExpanded == "0") {
            holder.chckBox_ContentStreaming!!.isChecked = true
            holder.cv_background.background = mcontext.resources.getDrawable(R.drawable.content_streaming_border_purple)
            if (listener != null) {
                listener!!.onProductClick(lastSelectedProduct,product)
            }
        }
        else{
            holder.chckBox_ContentStreaming!!.isChecked = false
            holder.cv_background.background = mcontext.resources.getDrawable(R.drawable.content_streaming_border_blue)
            if (listener != null) {
                listener!!.onProductClick(lastSelectedProduct,product)
            }
        }
    }

    private fun onProductClickListener(
        holder: RecyclerViewHolder,
        product: NewProduct
    ){
        // This mirrors the overload above but reports only the tapped product.
        if(product.isExpanded == "0") {
            holder.chckBox_ContentStreaming!!.isChecked = true
            holder.cv_background.background = mcontext.resources.getDrawable(R.drawable.content_streaming_border_purple)
            if (listener != null) {
                listener!!.onProductClick(product)
            }
        }
        else{
            holder.chckBox_ContentStreaming!!.isChecked = false
            holder.cv_background.background = mcontext.resources.getDrawable(R.drawable.content_streaming_border_blue)
            if (listener != null) {
                listener!!.onProductClick(product)
            }
        }
    }

    override fun getItemCount(): Int {
        // this method returns the number of products

        return productArrayList.size
    }

    // Constructor
    init {
        // The list is stored as the caller passed it, so later changes to that list show up in
        // binding and in the item count.
        productArrayList = recyclerDataArrayList
        this.mcontext = mcontext
    }
}
