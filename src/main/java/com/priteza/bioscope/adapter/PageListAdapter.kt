/*
 * Fills a list widget with one thumbnail per page item, loading each image through Picasso with a
 * default drawable shown while loading and on failure. getView reuses the recycled row when given,
 * otherwise inflates the row layout with an inflater fetched once, and binds the image for that
 * position.
 */
package com.priteza.bioscope.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView

import com.priteza.R
import com.priteza.bioscope.model.PageItem
import com.squareup.picasso.Picasso

class PageListAdapter(private val pageItem : List<PageItem>, private val context: Context) : BaseAdapter() {
    private var layoutInflater: LayoutInflater? = null
    private lateinit var thumbnailView: ImageView

    override fun getCount(): Int {
        return pageItem.size
    }

    /**
     * Neither this nor getItemId returns real data, so callers index the list they passed in.
     */
    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0;
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
        var convertView = view
        if (layoutInflater == null) {
            layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }

        if (convertView == null) {
            convertView = layoutInflater!!.inflate(R.layout.bioscope_page_item, null)
        }
        // Reassigned on every call, so the field holds only the most recently bound row.
        thumbnailView = convertView!!.findViewById(R.id.thumbnailId)
        val picassoImageLoader = Picasso.get()
        val creator = picassoImageLoader
            .load(pageItem[position].thumbnail)
            .placeholder(R.drawable.default_thumnail).error(R.drawable.default_thumnail)

        creator.into(thumbnailView)
        return convertView
    }
}
