/*
 * Click listener for a banner item position, where the deeplink and link arguments may be left out
 * because each has a default.
 */
package com.priteza.interfaces

interface RecyclerViewAdapterItemClickBanner {

    fun onRecyclerViewItemImageClick(position: Int, deeplink_type: String="", deeplink : String="", link : String="", url : String="", title : String="")
}
