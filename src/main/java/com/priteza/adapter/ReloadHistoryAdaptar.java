/*
 * Shows reload history rows in a ListView, each inflated from item_reload_history and filled with
 * the amount, payment type and expiry date stored under fixed keys in one map per row. The row
 * count comes from the orderCount passed in rather than from the list size.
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

public class ReloadHistoryAdaptar extends BaseAdapter {

    /**
     * Static, so every instance shares one inflater, which each constructor call replaces.
     */
    private static LayoutInflater inflater = null;
    ArrayList<HashMap<String, String>> dataMap;
    Context context;
    int listcount;
    String confirmText;
    String reservationId, type, confirmDataDetails;

    public ReloadHistoryAdaptar(Activity a, ArrayList<HashMap<String, String>> dataMap, int orderCount) {
        this.dataMap = dataMap;
        this.context = a;
        this.listcount = orderCount;
        inflater = (LayoutInflater) a.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * orderCount must not exceed dataMap's size, or getView for a later position throws
     * IndexOutOfBoundsException.
     */
    public int getCount() {
        return listcount;
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public class Holder {
        TextView amount, paymentType, expirayDate;
    }

    /**
     * convertView is ignored, so each call inflates a fresh row and builds a new Holder; the row
     * reads the keys "amount", "payment_type" and "expiryDate".
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Holder holder = new Holder();
        View rowView;
            rowView = inflater.inflate(R.layout.item_reload_history, null);
            holder.amount = rowView.findViewById(R.id.amount);
            holder.paymentType = rowView.findViewById(R.id.paymentType);
            holder.expirayDate = rowView.findViewById(R.id.expiryDate);
            holder.amount.setText(dataMap.get(position).get("amount"));
            holder.paymentType.setText(dataMap.get(position).get("payment_type"));
            holder.expirayDate.setText(dataMap.get(position).get("expiryDate"));
        return rowView;
    }
}
