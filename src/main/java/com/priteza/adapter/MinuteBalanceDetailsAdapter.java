/*
 * Renders minute-balance rows in a list from maps of string fields, and each row's content depends
 * on its "data_type" key. getCount prunes the backing list in place when the stored pay-as-you-go
 * status is "true", so the rows shown depend on that setting at the moment the count is taken.
 * getView inflates a new row on each call and fills a progress bar and texts. "minute_balance"
 * rows come from the map's own fields, "total" rows come from stored totals and a constant initial
 * minute value, and the bar colour is picked by position. getPercentage gives a value's share of a
 * total as a percentage.
 */
package com.priteza.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.priteza.R;
import com.priteza.helper.SkiddoConstants;
import com.priteza.helper.PritezaHelper;
import com.priteza.storage.SkiddoStroage;

import java.util.ArrayList;
import java.util.HashMap;

public class MinuteBalanceDetailsAdapter extends BaseAdapter {

    Context context;
    ArrayList<HashMap<String, String>> dataMap;
    /**
     * Static, so the inflater set by the most recent constructor serves every instance; a failed
     * lookup is ignored and leaves the previous value in place.
     */
    private static LayoutInflater inflater = null;
    FragmentManager fragmentManager;
    int listcount;
    String type;

    public MinuteBalanceDetailsAdapter(Activity activity, FragmentManager fragmentManager, ArrayList<HashMap<String, String>> dataMap, int count) {
        this.fragmentManager = fragmentManager;
        this.dataMap = dataMap;
        this.context = activity;
        this.listcount = count;
        try {
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        } catch (Exception e) {
        }

    }

    @Override
    public int getCount() {

        // Pruning happens only when the stored status is exactly "true"; otherwise the list size
        // is returned unchanged.
        if (SkiddoStroage.getPayAsYoGoStatus() != null) {
            if (SkiddoStroage.getPayAsYoGoStatus().equals("true")) {
                HashMap<String, String> localMap = new HashMap<>();
                for (int i = 0; i < dataMap.size(); i++) {
                    localMap = dataMap.get(i);
                    // Removes pay-go rows from the list passed in, and the i-- makes the loop
                    // re-check the index the next row shifted into. A map without a data_type key
                    // throws NullPointerException here.
                    if (localMap.get("data_type").equals("pay-go")) {
                        dataMap.remove(i);
                        i--;
                    }
                }

                // localMap still holds the last map the loop read, which is the list's last entry
                // before pruning. If exactly two rows remain and that map's uses is "0.0", the
                // first row is dropped. For example, [minute_balance, total, pay-go with uses 0.0]
                // becomes [minute_balance, total] and then [total].
                if (dataMap.size() == 2) {

                    if (localMap.get("uses").equals("0.0")) {
                        dataMap.remove(0);
                    }

                }

                return dataMap.size();

            } else {
                return dataMap.size();
            }
        } else {
            return dataMap.size();
        }

    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the map.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class Holder {
        RoundCornerProgressBar progress1, progressPayGO;
        TextView tittle, availabe, expiration, tittleTittle, payGoUsed, payGoTotal, payGoRate;
        TextView left;
        View divider;
        RelativeLayout payGO, packLayout;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Holder holder = new Holder();

        final View rowView;
        // A new row is inflated on every call; convertView is not reused.
        rowView = inflater.inflate(R.layout.list_item_minutes_details, null);


        try {
            // Any exception while filling the row, such as a missing key or a number that will not
            // parse, is swallowed and the row is returned partly filled. Rows of any other data
            // type come back unfilled.
            if (dataMap.get(position).get("data_type").equals("minute_balance")) {
                holder.progress1 = (RoundCornerProgressBar) rowView.findViewById(R.id.Progrss);
                holder.availabe = (TextView) rowView.findViewById(R.id.availableData);
                holder.tittle = (TextView) rowView.findViewById(R.id.tittle);
                holder.expiration = (TextView) rowView.findViewById(R.id.expiration);
                holder.expiration.setText(dataMap.get(position).get("date"));


                holder.availabe.setText("remaining " + dataMap.get(position).get("available"));
                holder.tittle.setText(dataMap.get(position).get("tittle"));
                // uses must parse as a float, and that value becomes the bar's progress.
                holder.progress1.setProgress(Float.parseFloat(dataMap.get(position).get("uses")));

                dataMap.get(position).get("break_down");

                // index 3 keeps the bar's default color
                if (position % 5 == 0) {
                    holder.progress1.setProgressColor(context.getResources().getColor(R.color.total_progress));
                } else if (position % 5 == 1) {
                    holder.progress1.setProgressColor(context.getResources().getColor(R.color.weekly_progress));
                } else if (position % 5 == 2) {
                    holder.progress1.setProgressColor(context.getResources().getColor(R.color.daily_progress));
                } else if (position % 5 != 3) {
                    holder.progress1.setProgressColor(context.getResources().getColor(R.color.bonus_progress));
                }

            } else if (dataMap.get(position).get("data_type").equals("total")) {
                holder.progress1 = (RoundCornerProgressBar) rowView.findViewById(R.id.Progrss);
                holder.availabe = (TextView) rowView.findViewById(R.id.availableData);
                holder.tittle = (TextView) rowView.findViewById(R.id.tittle);
                holder.expiration = (TextView) rowView.findViewById(R.id.expiration);
                Float value = Float.valueOf(0);
                // The title keeps its layout text when the stored total is empty.
                if (!SkiddoStroage.getTotalMinute().equals("")) {
                    holder.tittle.setText("total " + SkiddoStroage.getTotalMinute() + " minutes left");
                }
                holder.availabe.setText(dataMap.get(position).get("available").toLowerCase());
                Float initialMinute=Float.valueOf(0);
                // INITIAL_MINUTE is parsed and passed to PritezaHelper.round with 2 places before
                // it is shown as "of N minutes".
                float minute = Float.parseFloat(SkiddoConstants.INITIAL_MINUTE);
                initialMinute= PritezaHelper.round(minute, 2);
                holder.expiration.setText("of "+initialMinute +" minutes");
                // Progress comes from the stored percentage string, not from this row's map.
                value = Float.parseFloat(SkiddoStroage.getPerchantageMinute());
                holder.progress1.setProgress(value);
                // Colours here follow a different order than for minute_balance rows and cover all
                // five residues, with 4 giving monthly.
                if (position % 5 == 0) {
                    holder.progress1.setProgressColor(context.getResources().getColor(R.color.bonus_progress));
                } else if (position % 5 == 1) {
                    holder.progress1.setProgressColor(context.getResources().getColor(R.color.weekly_progress));
                } else if (position % 5 == 2) {
                    holder.progress1.setProgressColor(context.getResources().getColor(R.color.total_progress));
                } else if (position % 5 == 3) {
                    holder.progress1.setProgressColor(context.getResources().getColor(R.color.daily_progress));
                } else {
                    holder.progress1.setProgressColor(context.getResources().getColor(R.color.monthly_progress));
                }

            }

        } catch (Exception e) {
        }


        return rowView;

    }

    /**
     * Gives n as a percentage of total; for example, 30 of 120 gives 25.0. A zero total returns
     * 100 before any division, and a zero n returns 0.
     */
    public float getPercentage(float total, float n) {

        if (total == 0) {
            return 100;
        } else if (n == 0) {
            return 0;
        } else {
            float per = ((n / total) * 100);
            return per;
        }
    }

}
