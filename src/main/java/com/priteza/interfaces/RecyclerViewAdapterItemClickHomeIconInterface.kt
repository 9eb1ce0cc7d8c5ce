/*
 * Callback for a tapped list item; title is required, other strings default empty.
 */
package com.priteza.interfaces

interface RecyclerViewAdapterItemClickHomeIconInterface {

    fun onRecyclerViewItemClick(position:Int, deeplink :String ="", link :String ="", url :String ="", title :String)
}
