/*
 * Shows a vertical or horizontal list of deal images, each loaded with Picasso into a single
 * ImageView per row. A click on an image reports its position, deeplink fields, link, url and
 * title to the supplied callback.
 */
package com.priteza.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.priteza.R
import com.priteza.interfaces.RecyclerViewAdapterItemClickBanner
import com.priteza.model.get_home_widgets.Image
import com.squareup.picasso.Picasso

class BannerWithTimerRecyclerAdapter(var context: Context, val dealList: List<Image>, val recyclerViewAdapterItemClick: RecyclerViewAdapterItemClickBanner) : RecyclerView.Adapter<BannerWithTimerRecyclerAdapter.myViewHilder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): myViewHilder {
        // Inflates with the context given to the constructor rather than the parent's context.
        val view = LayoutInflater.from(context).inflate(R.layout.rcv_layout_with_banner_timer, parent, false)
        return myViewHilder(view)
    }

    override fun onBindViewHolder(holder: myViewHilder, position: Int) {


        // No placeholder or error image is set, so the view stays blank until the url loads, or if
        // it fails.
        Picasso.get().load(dealList[position].url).fit().into(holder.offerImage)

        holder.offerImage.setOnClickListener {
            recyclerViewAdapterItemClick.onRecyclerViewItemImageClick(position,dealList.get(position).deeplink_type,dealList.get(position).getSplit_deeplink(),dealList.get(position).getLink(),dealList.get(position).url,dealList.get(position).title)
        }




    }

    override fun getItemCount(): Int {
        return dealList.size
    }

    inner class myViewHilder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var offerImage: ImageView = itemView.findViewById(R.id.iv_image)

    }



}
