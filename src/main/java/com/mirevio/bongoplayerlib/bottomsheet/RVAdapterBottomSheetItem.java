/*
 * Shows a list of strings as bottom sheet rows, using a single view type. Rows are created by
 * inflating BottomSheetItemViewHolder's layout and are bound by handing each string to bindData.
 * getItem gives callers the string at a position for click handling.
 */
package com.mirevio.bongoplayerlib.bottomsheet;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RVAdapterBottomSheetItem extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public  List<String> mDataset = new ArrayList<>();
    private Context context;
    private OnRecyclerViewItemClickListener mListener;


    public RVAdapterBottomSheetItem(Context context, List<String> items) {

        this.context = context;
        // The list is stored by reference, not copied, and replaces the empty default list, so the
        // caller's later changes affect getItem and getItemCount.
        this.mDataset = items;
        Log.d("RVAdapterBottomSheetIte", "RVAdapterBottomSheetItem: "+items);

    }
    public String getItem(int position) {
        return mDataset.get(position);
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }


    @Override

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        if (holder instanceof BottomSheetItemViewHolder) {
            ((BottomSheetItemViewHolder) holder).bindData(mDataset.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View activityView = inflater.inflate(BottomSheetItemViewHolder.getLayoutResId(), parent, false);
        // The listener is read at creation time, so setOnItemClickListener must be called before
        // rows are created; a null listener gives rows that ignore taps.
        BottomSheetItemViewHolder itemViewHolder = new BottomSheetItemViewHolder(activityView,mListener);
        return itemViewHolder;
    }


    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mListener = listener;
    }

}
