/*
 * Shows popular-content thumbnails loaded through Picasso, one card per Images entry. Tapping a
 * card reports its position to the optional listener and logs an analytics event named from the
 * partner's name and id. Both happen only when that entry has a non-empty url.
 */
package com.priteza.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.priteza.R
import com.priteza.model.contentstreaming.Images
import com.priteza.util.FirebaseLogger
import com.squareup.picasso.Picasso

class ContentStreamingPopularContentAdapter(private val context: Context, private val images: List<Images>) :
    RecyclerView.Adapter<ContentStreamingPopularContentAdapter.PopularItemViewHolder>() {

    class PopularItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnail = itemView.findViewById<ImageView>(R.id.whats_happen_image)
        val cv_popular_content = itemView.findViewById<CardView>(R.id.cv_popular_content)
    }


    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {

        fun onPopularContentClick(position: Int)
    }

    fun setonItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularItemViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.popular_content_row, parent, false
        )
        // With attachToRoot false, inflate returns the inflated row itself, which becomes the
        // holder's root view.
        return PopularItemViewHolder(
            itemView!!
        )
    }

    override fun onBindViewHolder(holder: PopularItemViewHolder, position: Int) {

        // The same placeholder shows while the thumbnail loads and stays if loading fails.
        Picasso.get()
            .load(images.get(position).thumb)
            .placeholder(R.drawable.cs_placeholder)
            .error(R.drawable.cs_placeholder)
            .into(holder.thumbnail)


        holder.cv_popular_content.setOnClickListener {

            val link = images.get(position).url

            // Entries with a null or empty url ignore taps entirely: no callback and no log.
            if (!link.isNullOrEmpty()) {
                listener?.onPopularContentClick(position)
                // The event name is also passed as the second argument; name "Foo" with partnerId
                // 7 gives "content_streaming_popular_content_partner_Foo_7".
                FirebaseLogger(context).logEvent(
                    "content_streaming_popular_content" +"_partner_"+images.get(position).name+"_"+images.get(position).partnerId,
                    "content_streaming_popular_content" +"_partner_"+images.get(position).name+"_"+images.get(position).partnerId
                )
            }
        }

    }

    override fun getItemCount(): Int {
        return  images.size
    }
}
