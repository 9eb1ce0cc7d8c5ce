/*
 * Callback for a tapped item image; every argument except position defaults empty.
 */
package com.priteza.interfaces

interface RecyclerViewAdapterItemClickWhatsHappening {

    fun onRecyclerViewItemImageClick(position:Int, deeplink_type :String = "", deeplink :String="", link:String= "",url:String = "")
}
