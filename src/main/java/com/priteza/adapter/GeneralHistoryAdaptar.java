/*
 * Fills a ListView list of history rows from maps keyed "amount", "tittle" and "expiryDate",
 * inflating a new item_general_history row on each getView call.
 */
package com.priteza.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.priteza.R;

import java.util.ArrayList;
import java.util.HashMap;

public class GeneralHistoryAdaptar extends BaseAdapter {

    Context context;
    ArrayList<HashMap<String, String>> dataMap;
    /**
     * Static, so one inflater is shared by every instance and replaced by each new constructor
     * call.
     */
    private static LayoutInflater inflater = null;
    int listcount;
    String confirmDataDetails;
    String confirmText;
    String reservationId;
    String type;

    public GeneralHistoryAdaptar(Activity activity, ArrayList<HashMap<String, String>> dataMap, int listcount) {
        this.dataMap = dataMap;
        this.context = activity;
        this.listcount=listcount;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The count comes from the constructor argument, not from dataMap. If listcount is larger
        // than dataMap.size(), getView throws IndexOutOfBoundsException.
        return listcount;
    }

    @Override
    public Object getItem(int position) {

        // Returns the position itself, not the row's map.
        return position;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final GeneralHistoryAdaptar.Holder holder = new GeneralHistoryAdaptar.Holder();
        View rowView;

        // convertView is ignored, so every call inflates a new row with no parent and looks up its
        // views again.
        rowView = inflater.inflate(R.layout.item_general_history, null);
        holder.amount = (TextView) rowView.findViewById(R.id.amount);
        holder.tittle = (TextView) rowView.findViewById(R.id.tittle);
        holder.expirayDate = (TextView) rowView.findViewById(R.id.expiryDate);

        holder.amount.setText(dataMap.get(position).get("amount"));
        holder.tittle.setText(dataMap.get(position).get("tittle"));
        holder.expirayDate.setText(dataMap.get(position).get("expiryDate"));

        return rowView;
    }

    public class Holder {
        TextView amount, tittle, expirayDate;

    }

}
