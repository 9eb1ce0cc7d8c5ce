/*
 * Callback reporting the position of a clicked pager item as an int.
 */
package com.priteza.interfaces;

public interface PagerClickCallback {
    public void onPagerItemClicked(int position);
}
