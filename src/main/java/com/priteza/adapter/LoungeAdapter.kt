/*
 * Binds lounge entries from dealList into lounge_item cards and adds one extra trailing cell, a
 * view-all tile, so the adapter reports one item more than the list holds. Each bind first resets
 * visibility, then either shows only the view-all image or shows the entry's banner, title,
 * description and button text. Taps go to the supplied click interface: the tile sends its
 * position with "lounge", and an entry's button sends its split deeplink, partner id and title.
 */
package com.priteza.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.priteza.R
import com.priteza.interfaces.RecyclerViewAdapterItemClickHomeIconInterface
import com.priteza.model.get_home_widgets.LoungeData
import com.priteza.util.FontFitTextView
import com.squareup.picasso.Picasso

class LoungeAdapter(
    var context: Context,
    var dealList: List<LoungeData>,

    val recyclerViewAdapterItemClick: RecyclerViewAdapterItemClickHomeIconInterface
) : RecyclerView.Adapter<LoungeAdapter.myViewHilder>() {
    /**
     * Holds only the most recently inflated row; every onCreateViewHolder call overwrites it.
     */
    var view: View? = null

    inner class myViewHilder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var whats_happen_subTitle: FontFitTextView
        var whats_happen_image: ImageView
        var whats_happen_image_view_all: ImageView
        var whats_happen_Title: FontFitTextView
        var whats_happen_Title2: FontFitTextView

        init {

            whats_happen_subTitle = itemView.findViewById(R.id.whats_happen_subTitle)
            whats_happen_image = itemView.findViewById(R.id.whats_happen_image)
            whats_happen_image_view_all = itemView.findViewById(R.id.whats_happen_image_view_all)
            whats_happen_Title = itemView.findViewById(R.id.whats_happen_Title)
            whats_happen_Title2 = itemView.findViewById(R.id.whats_happen_Title2)

         }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): myViewHilder {
        view = LayoutInflater.from(context).inflate(R.layout.lounge_item, parent, false)
        return myViewHilder(view!!)
    }

    override fun onBindViewHolder(holder: myViewHilder, position: Int) {


        // Holders are recycled, so each branch sets the visibility of all five views itself;
        // otherwise a holder last used for the tile could keep the entry views hidden.
        holder.whats_happen_image_view_all.visibility = View.VISIBLE

        // The extra last item is the "view all" tile
        if (position == itemCount - 1) {
            // For example, with three entries itemCount is 4, so position 3 takes this branch and
            // dealList[3] is never read.
            Picasso.get().load(R.drawable.lounge_view_all).fit().into(holder.whats_happen_image_view_all)
            holder.whats_happen_image.visibility = View.GONE
            holder.whats_happen_Title.visibility = View.GONE
            holder.whats_happen_subTitle.visibility = View.GONE
            holder.whats_happen_Title2.visibility = View.GONE

            holder.whats_happen_image_view_all.setOnClickListener {
                recyclerViewAdapterItemClick.onRecyclerViewItemClick(position, "lounge", "","",""
                )

            }
        }
        else {

            holder.whats_happen_image_view_all.visibility = View.GONE
            holder.whats_happen_image.visibility = View.VISIBLE
            holder.whats_happen_Title.visibility = View.VISIBLE
            holder.whats_happen_subTitle.visibility = View.VISIBLE
            holder.whats_happen_Title2.visibility = View.VISIBLE


            // Positions reaching this branch are always below dealList.size, so the index stays in
            // range.
            Picasso.get().load(dealList[position].banner)
                .fit().into(holder.whats_happen_image)

            holder.whats_happen_Title.text = dealList[position].title
            holder.whats_happen_subTitle.text = dealList[position].desc
            holder.whats_happen_Title2.text = dealList[position].btn_text


            // The lambda keeps the position from bind time but reads dealList only when tapped.
            holder.whats_happen_Title2.setOnClickListener {
                recyclerViewAdapterItemClick.onRecyclerViewItemClick(
                    position,
                    dealList[position].getSplit_deeplink(),
                    dealList[position].getPartner_id(),
                    "",
                    dealList[position].title
                )
            }

        }

    }

    override fun getItemCount(): Int {
        // The +1 reserves the view-all slot, so an empty list still shows one tile.
        return dealList.size + 1
    }
}
