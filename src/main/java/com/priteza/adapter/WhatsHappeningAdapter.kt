/*
 * Shows "what's happening" image tiles. Picasso loads each entry's img URL into the tile's
 * ImageView. Tapping a tile forwards the position and the entry's deeplink_type, split_deeplink,
 * link and img to the click interface, which decides what happens next.
 */
package com.priteza.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.priteza.R
import com.priteza.interfaces.RecyclerViewAdapterItemClickWhatsHappening
import com.priteza.model.get_home_widgets.WhatsHappeningData
import com.squareup.picasso.Picasso

class WhatsHappeningAdapter(var context: Context, var dealList: List<WhatsHappeningData>, val recyclerViewAdapterItemClick: RecyclerViewAdapterItemClickWhatsHappening) : RecyclerView.Adapter<WhatsHappeningAdapter.myViewHilder>() {

/**
 * Holds only the most recently inflated row; each onCreateViewHolder call replaces it.
 */
var view :View? = null

    inner class myViewHilder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var whats_happen_image = itemView.findViewById(R.id.whats_happen_image) as ImageView

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): myViewHilder {
        view = LayoutInflater.from(context).inflate(R.layout.whats_happening_item, parent, false)
        return myViewHilder(view!!)
    }

    override fun onBindViewHolder(holder: myViewHilder, @SuppressLint("RecyclerView") position: Int) {
        // fit() scales the image to the ImageView's measured size, so Picasso waits until the view
        // has been laid out.
        Picasso.get().load(dealList[position].img).fit().into(holder.whats_happen_image)

        // The listener uses the position captured at bind time; the SuppressLint annotation above
        // silences lint's warning about that.
        holder.whats_happen_image.setOnClickListener()
        {
            recyclerViewAdapterItemClick.onRecyclerViewItemImageClick(position,dealList[position].deeplink_type,dealList[position].split_deeplink,dealList[position].link,dealList[position].img)
        }
    }

    /**
     * One tile per entry in dealList.
     */
    override fun getItemCount(): Int {
        return dealList.size
    }
}
