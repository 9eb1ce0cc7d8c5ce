/*
 * Holds one bottom sheet row, made of an icon and a title, and forwards taps on the whole row to
 * the click listener with the holder's current adapter position and -1 as the optional value.
 */
package com.mirevio.bongoplayerlib.bottomsheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirevio.bongoplayerlib.R;

public class BottomSheetItemViewHolder extends RecyclerView.ViewHolder {
    ImageView ivIcon;
    TextView tvTitle;
    public static int getLayoutResId() {
        return R.layout.row_rv_bpalyer_bottom_sheet;
    }

    public BottomSheetItemViewHolder(View view, OnRecyclerViewItemClickListener mListener) {
        super(view);
        ivIcon = (ImageView) view.findViewById(R.id.ivIcon);
        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener !=null){
                    mListener.onRecyclerViewItemClick(view, getAdapterPosition(), -1);
                }
            }
        });

    }


    public void bindData(String item) {
        // A null item leaves the row untouched; only the first position makes the icon visible,
        // and other rows keep whatever visibility the view already has.
        if (item != null) {
            tvTitle.setText(item);
            if (getAdapterPosition() == 0) {
                ivIcon.setVisibility(View.VISIBLE);
            }
        }
    }
}
