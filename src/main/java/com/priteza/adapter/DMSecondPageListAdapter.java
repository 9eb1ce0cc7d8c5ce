/*
 * Builds the text rows for a RecyclerView from a map of package entries, plus an optional cashback
 * row. The constructor copies the map into fields and turns each sorted entry into a short "amount
 * + first word of key" string. It then appends a cashback row when the selected plan stored in
 * SkiddoStroage has a non-zero discount and a non-zero discounted price. getItemCount re-reads
 * that same stored plan, so the count matches the row list only while the plan is unchanged since
 * construction.
 */
package com.priteza.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.priteza.R;
import com.priteza.activity.MainActivity;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.FontFitTextView;
import com.priteza.util.dmutil.DMUtilClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DMSecondPageListAdapter extends RecyclerView.Adapter<DMSecondPageListAdapter.SecondPageListViewHolder> {

    private static final String TAG = "DMSecondPageListAdapter";
    /**
     * Working list of display strings, filled once by initializingArrayFromHashMap, in map order
     * followed by the optional cashback row.
     */
    ArrayList<String> alreadyAddedInitial;
    /**
     * After initialization this refers to the same list object as alreadyAddedInitial, not a copy,
     * so a change to either shows in both.
     */
    ArrayList<String> alreadyAdded;
    /**
     * Static, so every instance shares it, and each new adapter overwrites the map the earlier
     * ones read.
     */
    static HashMap<String, String> pckgeArrayList;
    private HashMap<String, String> ownPackages;
    Context context;

    public DMSecondPageListAdapter(MainActivity mainActivity, HashMap<String, String> stringArrayList) {
        this.alreadyAddedInitial = new ArrayList<>();
        this.alreadyAdded = new ArrayList<>();
        this.context = mainActivity;
        pckgeArrayList = stringArrayList;
        this.ownPackages = stringArrayList;
        initializingArrayFromHashMap();
    }

    private void initializingArrayFromHashMap() {
        HashMap<String, String> message = pckgeArrayList;
        Log.d("initializingArray: ", "" + SkiddoStroage.getPckages());
        // Entries are taken in the order returned by DMUtilClass.sortByValue, and that order
        // becomes the row order on screen.
        Map<String, String> packs = DMUtilClass.INSTANCE.sortByValue(message);

        Iterator entries = packs.entrySet().iterator();

        while (entries.hasNext()) {
            Map.Entry thisEntry = (Map.Entry) entries.next();
            String key = (String) thisEntry.getKey();
            String value = (String) thisEntry.getValue();
            // data amounts keep their unit; minute/SMS and other values drop their unit suffix
            if ((value.contains("MB") || value.contains("GB")) && (!key.contains("min") && !key.contains("SMS"))) {
                // For example, value "500MB" with key "data pack" gives "500MB data"; a key with
                // no space gives the whole key.
                alreadyAddedInitial.add(value + " " + key.split(" ")[0]);
            } else if ((value.toLowerCase().contains("min")) || (value.toLowerCase().contains("sms"))) {
                // Drops the last three characters, so "30min" with key "voice min" gives "30
                // voice"; a value shorter than three characters throws
                // StringIndexOutOfBoundsException.
                alreadyAddedInitial.add(value.substring(0, value.length() - 3) + " " + key.split(" ")[0]);
            } else {
                // Any other value loses its last two characters, so it must be at least two
                // characters long.
                alreadyAddedInitial.add(value.substring(0, value.length() - 2) + " " + key.split(" ")[0]);
            }
            Log.d("values", value + " " + key);
        }


        // Both the discount and the discounted price must differ from "0"; the same test in
        // getItemCount adds one to the count for this row.
        if (!SkiddoStroage.getDmsetselectedplan().getRecharge_discount().equalsIgnoreCase("0") && !SkiddoStroage.getDmsetselectedplan().getRecharge_discounted_price().equalsIgnoreCase("0"))
            alreadyAddedInitial.add(SkiddoStroage.getDmsetselectedplan().getRecharge_discount() + " tk cashback");

        alreadyAdded = alreadyAddedInitial;


    }


    @Override
    public SecondPageListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.datamixer_list_row_second_page, parent, false);
        return new SecondPageListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SecondPageListViewHolder holder, int position) {
        holder.tv_details.setText(alreadyAdded.get(position));
        // A row whose text has both "MB" and "minute" has every "MB" removed from what is shown;
        // the list itself is left as built.
        if (holder.tv_details.getText().toString().contains("MB") && holder.tv_details.getText().toString().contains("minute") ){
            holder.tv_details.setText(holder.tv_details.getText().toString().replace("MB", ""));
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from ownPackages, not alreadyAdded, so it equals the row list only when
        // sortByValue keeps every entry.
        if (!SkiddoStroage.getDmsetselectedplan().getRecharge_discount().equalsIgnoreCase("0") && !SkiddoStroage.getDmsetselectedplan().getRecharge_discounted_price().equalsIgnoreCase("0")) {
            return ownPackages.size() + 1;
        }
        return ownPackages.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class SecondPageListViewHolder extends RecyclerView.ViewHolder {

        FontFitTextView tv_details;

        public SecondPageListViewHolder(View itemView) {
            super(itemView);
            tv_details = (FontFitTextView) itemView.findViewById(R.id.tv_details);
        }
    }
}
