/*
 * Shows deal cards followed by one fixed "see all" card at the end. A deal gets a card only if at
 * least one of url, icon or title is non-empty. getItemCount and onBindViewHolder apply that same
 * filter, so positions 0 to n-1 index the filtered list and position n is the extra card. Taps go
 * to the supplied home-icon interface, tagged "reward_offer" for the see-all card and
 * "rewardpartner" for a deal.
 */
package com.priteza.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.priteza.R
import com.priteza.interfaces.RecyclerViewAdapterItemClickHomeIconInterface
import com.priteza.model.get_home_widgets.DealsForYouData
import com.priteza.util.FontFitTextView
import com.squareup.picasso.Picasso

class DealForYouAdapter(context: Context, dealListFromFragment: List<DealsForYouData>,val recyclerViewAdapterItemClick: RecyclerViewAdapterItemClickHomeIconInterface) : RecyclerView.Adapter<DealForYouAdapter.myViewHilder>() {
    var context: Context
    var dealList: List<DealsForYouData>

    inner class myViewHilder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        var offerImage: ImageView
        var offerTitle: FontFitTextView
        var offerexpiry: FontFitTextView
        var btn_checkout: Button

        init {
            offerexpiry = itemView.findViewById(R.id.offerExpiry)
            offerImage = itemView.findViewById(R.id.offerImage)
            offerTitle = itemView.findViewById(R.id.offerTitle)
            btn_checkout = itemView.findViewById(R.id.btn_checkout)

        }
    }

    init {
        this.context = context
        dealList = dealListFromFragment
    }

    override fun onBindViewHolder( holder: myViewHilder, position: Int) {

        // The last card is the fixed "see all" entry
        if (position==itemCount - 1){
            Picasso.get().load(R.drawable.deals_for_you_all).fit().into(holder.offerImage);
            // Holders are recycled, so the deal branch sets these views back to VISIBLE.
            holder.offerTitle.visibility=View.GONE
            holder.offerexpiry.visibility=View.GONE
            holder.btn_checkout.visibility=View.GONE
            holder.offerImage.setOnClickListener {
                recyclerViewAdapterItemClick.onRecyclerViewItemClick(position, "reward_offer", "","","")

            }

        }else{
            // The filter is rebuilt on every bind; deals [A empty, B, C] become [B, C], positions
            // 0 and 1 show B and C, and position 2 is the see-all card.
            val dealList = this.dealList.filter { it.url.length != 0 || it.icon.length != 0 || it.title.length != 0 }
            // If binding throws, the trace is printed and the card keeps whatever its recycled
            // views already showed.
            try {
                Picasso.get().load(dealList[position].icon).fit().into(holder.offerImage);
                holder.offerTitle.visibility=View.VISIBLE
                holder.offerexpiry.visibility=View.VISIBLE
                holder.btn_checkout.visibility=View.VISIBLE


                holder.offerTitle.text = dealList[position].title

                holder.offerexpiry.text = dealList[position].desc

                holder.btn_checkout.text = dealList[position].btn_text


                holder.btn_checkout.setOnClickListener {
                    // Passes the filtered deal's url and title, with an empty string for the third
                    // argument.
                    recyclerViewAdapterItemClick.onRecyclerViewItemClick(position, "rewardpartner", "",dealList[position].url,dealList[position].title)

                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }



    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): myViewHilder {
        val itemView = LayoutInflater.from(context).inflate(
            R.layout.deal_for_you_card_item, parent, false
        )
        return myViewHilder(itemView)
    }

    /**
     * Counts the deals that pass the filter, plus one for the see-all card; an empty list still
     * yields 1.
     */
    override fun getItemCount(): Int {
        var count=0
        for (i in dealList){
            if(i.url.length != 0 || i.icon.length != 0 || i.title.length != 0){
                count += 1
            }

        }
       return count+1

    }
}
