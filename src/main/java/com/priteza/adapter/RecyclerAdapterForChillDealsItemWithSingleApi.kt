/*
 * Shows chill deal offers as selectable cards, with each row's selected state held in the
 * isExpanded string ("1" or "0") on the shared model list. A tap on a card flips that flag and
 * tells the hosting fragment: setButtonText(false) when the card is deselected, setData(...) when
 * it is selected. The tap then rebinds every row. While binding, row_index decides which card may
 * look selected, and each other row that binds has its flag reset to "0", so a new tap clears the
 * old selection.
 */
package com.priteza.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.priteza.R
import com.priteza.fragment.ReloadRevampFragmentWithSingleApi
import com.priteza.helper.TypeFaceForViews
import com.priteza.interfaces.ReloadAdapterInterfaceForChillDealItemFragment
import com.priteza.model.ChillDealsListModel
import com.priteza.model.inflate
import com.priteza.util.FontFitTextView

//FUNCTIONALITY:-chill deals list ka adapter hai.ek item select karne par baki sab unselect ho jate hai.
class RecyclerAdapterForChillDealsItemWithSingleApi(private val chillDealsItemInReloadScreenArray: ArrayList<ChillDealsListModel>, private val reloadRevampFragment: ReloadRevampFragmentWithSingleApi, private var reloadAdapterInterfaceForChillDealItemFragment: ReloadAdapterInterfaceForChillDealItemFragment) : RecyclerView.Adapter<RecyclerAdapterForChillDealsItemWithSingleApi.ReloadItemFragmentHolder>() {
    var selectedItem: ChillDealsListModel? = null
    /**
     * Holds the position of the last tapped card; -1 means no tap yet, so every row binds
     * unselected.
     */
    private var row_index: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReloadItemFragmentHolder {
        val inflatedView = parent.inflate(R.layout.chill_deals_item_in_reload, false)
        return ReloadItemFragmentHolder(inflatedView)
    }

    override fun getItemCount(): Int {
        return chillDealsItemInReloadScreenArray.size
    }

    override fun onBindViewHolder(holder: ReloadItemFragmentHolder, position: Int) {
        val item: ChillDealsListModel = chillDealsItemInReloadScreenArray[position]

        // The cast needs the item view's context to be an Activity; any other context throws
        // ClassCastException here.
        val typeFaceForViews =
            TypeFaceForViews(holder.view.context as Activity)

        holder.let {
            typeFaceForViews.createTypeFaceBoldTextView(it.amount)
            typeFaceForViews.createTypeFaceBoldTextView(it.tittle)
            typeFaceForViews.createTypeFaceRegularTextView(it.tv_validity)
            typeFaceForViews.createTypeFaceRegularTextView(it.tv_amount)
        }

        with(item) {

            holder.tittle.text = item.title

            holder.amount.text = data

            // The price is shown with a " tk" suffix, for example actualprice "50" becomes "50
            // tk".
            holder.tv_amount.text = actualprice + " tk"

            holder.tv_validity.text = validity
            // The button's tag carries the bundle code of this offer.
            holder.purchageItem.tag = bundlecode

        }
        // The listener keeps the position it was bound with. For example, tapping row 2 whose flag
        // is "0" sets it to "1" and calls setData with its price ("0" when actualprice is null),
        // the item and 2.
        holder.relativeLayoutOffer.setOnClickListener {
            row_index = position
            if(chillDealsItemInReloadScreenArray[position].isExpanded == "1"){
                chillDealsItemInReloadScreenArray[position].isExpanded = "0"
                reloadRevampFragment.setButtonText(false)
            }else{
                chillDealsItemInReloadScreenArray[position].isExpanded = "1"
                reloadRevampFragment.setData(
                   chillDealsItemInReloadScreenArray[position].actualprice ?: "0",
                    true,
                    chillDealsItemInReloadScreenArray[position],
                    position
                )
            }
            // Rebinding all rows is what lets the previously selected card reach the else branch
            // below and go back to unselected.
            notifyDataSetChanged()
        }
        // the clicked row shows its toggled state, every other row is unselected
        if (row_index == position) {
            // A second tap on the same card sets the flag back to "0", so it binds unselected
            // after setButtonText(false) has run.
            if(chillDealsItemInReloadScreenArray[position].isExpanded == "1"){
                setItemSelected(holder)
            }else{
                setItemUnselected(holder)
            }


        } else {
            // The flag is cleared on the model itself, not only in the view, so a later tap on
            // this row starts from "0".
            chillDealsItemInReloadScreenArray[position].isExpanded = "0"
            setItemUnselected(holder)
        }

    }

    private fun setItemUnselected(holder: ReloadItemFragmentHolder) {
        holder.relativeLayoutOffer.setBackgroundResource(R.drawable.curve_corner_view_buy_data_pack_reload_reload_screen)
    }

    private fun setItemSelected(holder: ReloadItemFragmentHolder) {
        holder.relativeLayoutOffer.setBackgroundResource(R.drawable.curve_corner_view_buy_data_pack_reload_reload_selected_screen)
    }


    fun setInformation(itemButton: ChillDealsListModel?, actualPrice: String) {
    }

    class ReloadItemFragmentHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        var view: View = v

        /**
         * Each view is looked up once per inflated row and reused across binds.
         */
        var relativeLayoutOffer = v.findViewById(R.id.relativeLayoutOffer) as RelativeLayout
        var tittle: FontFitTextView = v.findViewById(R.id.tittle) as FontFitTextView
        var amount: FontFitTextView = v.findViewById(R.id.amount) as FontFitTextView
        var tv_amount = v.findViewById(R.id.tv_amount) as FontFitTextView
        var tv_validity = v.findViewById(R.id.tv_validity) as FontFitTextView
        var purchageItem = v.findViewById(R.id.purchageItem) as AppCompatButton


        init {
            view.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
        }
    }


}
