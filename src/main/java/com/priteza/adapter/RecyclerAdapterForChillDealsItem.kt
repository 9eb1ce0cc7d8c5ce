/*
 * Lists chill-deal offers with title, data, price in tk and validity, and lets one row at a time
 * be expanded as the chosen offer. Two pieces of state work together: row_index remembers the last
 * tapped position, and each model's isExpanded string holds "1" or "0". A tap toggles the tapped
 * model, tells the fragment to reset its button text or to take the offer's price, model and
 * position, then redraws all rows. During binding only the row at row_index can keep "1"; every
 * other row is forced back to "0" and drawn unselected, so tapping a new offer collapses the
 * previous one.
 */
package com.priteza.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.priteza.R
import com.priteza.fragment.ReloadRevampFragment
import com.priteza.helper.TypeFaceForViews
import com.priteza.interfaces.ReloadAdapterInterfaceForChillDealItemFragment
import com.priteza.model.ChillDealsListModel
import com.priteza.model.inflate
import com.priteza.util.FontFitTextView
import javax.inject.Inject

class RecyclerAdapterForChillDealsItem @Inject constructor(
    private val chillDealsItemInReloadScreenArray: ArrayList<ChillDealsListModel>,
    private val reloadRevampFragment: ReloadRevampFragment,
     private val context: Context,
    private var reloadAdapterInterfaceForChillDealItemFragment: ReloadAdapterInterfaceForChillDealItemFragment) :
    RecyclerView.Adapter<RecyclerAdapterForChillDealsItem.ReloadItemFragmentHolder>() {

    var selectedItem: ChillDealsListModel? = null
    /**
     * -1 means no row has been tapped yet, so every row binds collapsed.
     */
    private var row_index = -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReloadItemFragmentHolder {
        val inflatedView = parent.inflate(R.layout.chill_deals_item_in_reload, false)
        return ReloadItemFragmentHolder(inflatedView)
    }

    override fun onBindViewHolder(
        holder: ReloadItemFragmentHolder,
        position: Int
    ) {
        val itemButton = chillDealsItemInReloadScreenArray[position]

        val  typeFaceForViews = TypeFaceForViews(context)
          typeFaceForViews.createTypeFaceBoldTextView(holder.amount)
          typeFaceForViews.createTypeFaceBoldTextView(holder.tittle)
          typeFaceForViews.createTypeFaceRegularTextView(holder.tv_validity)
          typeFaceForViews.createTypeFaceRegularTextView(holder.tv_amount)

         holder.tittle.text = itemButton.title
         holder.amount.text = itemButton.data
         holder.tv_amount.text = itemButton.actualprice + " tk"
         holder.tv_validity.text = itemButton.validity
         // The bundle code rides on the purchase button's tag, so code holding only that view can
         // read it.
         holder.purchageItem.tag = itemButton.bundlecode

        holder.relativeLayoutOffer.setOnClickListener {
              // This records the tapped row and toggles it between expanded and collapsed. The
              // rebind that notifyDataSetChanged triggers only shows the stored state.
              row_index = position
            // Reads the model again when tapped, using the position captured at bind time.
            val tappedItem = chillDealsItemInReloadScreenArray[position]
            if (tappedItem.isExpanded == "1"){
                tappedItem.isExpanded = "0"
                reloadRevampFragment.setButtonText(false)
            }else{
                tappedItem.isExpanded = "1"
                // A null actualprice is passed to the fragment as "0".
                reloadRevampFragment.setData(tappedItem.actualprice ?: "0", true, tappedItem, position)
            }
            notifyDataSetChanged()
        }

        // The selected row shows its stored expansion state
        if (row_index == position){
            // Example: with rows 0 and 2, tapping row 2 sets row_index to 2 and its flag to "1";
            // on rebind row 0 is reset to "0" and row 2 is drawn selected; tapping row 2 again
            // sets "0", and it is drawn unselected while row_index stays 2.
            if (chillDealsItemInReloadScreenArray[position].isExpanded == "1"){
                setItemSelected(holder)
            }else{
                setItemUnselected(holder)
            }
        }else{
            // This write-back to the shared model is what collapses a previously expanded offer
            // once another row is tapped; a model is only reset when its row is bound again.
            chillDealsItemInReloadScreenArray[position].isExpanded = "0"
            setItemUnselected(holder)
        }
    }

    override fun getItemCount(): Int {
        return chillDealsItemInReloadScreenArray.size
    }

    private fun setItemUnselected(holder: ReloadItemFragmentHolder) {
        // The background drawable alone marks selection; no other view changes between the two
        // states.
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
         * Serves both as the tap target for expanding and as the view whose background shows the
         * selected state.
         */
        var relativeLayoutOffer: RelativeLayout = view.findViewById(R.id.relativeLayoutOffer)

        var tittle: FontFitTextView = view.findViewById(R.id.tittle)
        var amount: FontFitTextView = view.findViewById(R.id.amount)
        var tv_amount : FontFitTextView = view.findViewById(R.id.tv_amount)
        var tv_validity : FontFitTextView = view.findViewById(R.id.tv_validity)
        var purchageItem : AppCompatButton = view.findViewById(R.id.purchageItem)


        init {
            view.setOnClickListener(this)
        }

        override fun onClick(v: View) {

        }
    }
}
