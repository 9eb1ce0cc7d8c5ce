/*
 * Base scroll listener that asks a subclass to load the next page once the list is scrolled down
 * to its end. Subclasses supply isLoading and isLastPage, which gate the request, and onLoadMore,
 * which does the loading.
 */
package com.priteza.core.android.utils

import android.util.Log
import androidx.recyclerview.widget.RecyclerView

abstract class PaginationListener : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        Log.d(TAG,
            "onScrolled() called with: recyclerView = $recyclerView, dx = $dx, dy = $dy"
        )

        //region Check if list end reached
        if (dy > 0) // has scroll to bottom.
            // Both flags are checked so that a load in progress or a finished list does not
            // trigger repeated onLoadMore calls.
            if (!this.isLoading && !this.isLastPage) {
                //region Check if list end reached bottom

                if (!recyclerView.canScrollVertically(130)) {
                    onLoadMore()
                }
                //endregion
            }
        //endregion
    }

    protected abstract val pageSize: Int

    protected abstract val isLastPage: Boolean

    protected abstract val isLoading: Boolean

    protected abstract fun onLoadMore()

    companion object {
        private const val TAG: String = "PaginationListener"
    }
}
