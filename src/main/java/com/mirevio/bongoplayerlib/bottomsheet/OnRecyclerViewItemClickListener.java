/*
 * A row click callback carrying the clicked view, its position and an extra int.
 */
package com.mirevio.bongoplayerlib.bottomsheet;

import android.view.View;

public interface OnRecyclerViewItemClickListener {
    void onRecyclerViewItemClick(View v, int position, int optional);
}
