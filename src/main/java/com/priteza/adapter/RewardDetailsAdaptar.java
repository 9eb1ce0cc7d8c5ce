/*
 * Builds reward detail rows in two shapes chosen by each map's "data_type" value. A "reward" row
 * shows its title, date, available points and a progress bar set from "uses", tinted by position.
 * Any other value gives a summary row with total points left and total points, a progress value
 * read from the stored reward percentage and a fixed color. Rows come from a list of string maps,
 * while the count comes from the number passed to the constructor.
 */
package com.priteza.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.priteza.R;
import com.priteza.storage.SkiddoStroage;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This will be used to show the list of reward details for a user.
 */

public class RewardDetailsAdaptar extends BaseAdapter {

	/**
	 * Static, so all instances share one inflater, replaced by each constructor call.
	 */
	private static LayoutInflater inflater = null;
	ArrayList<HashMap<String, String>> dataMap;
	Context context;
	int listcount;
	String type;

	public RewardDetailsAdaptar(
			Activity a,
			ArrayList<HashMap<String, String>> dataMap,
			int orderCount) {
		this.dataMap = dataMap;
		this.context = a;
		this.listcount = orderCount;
		inflater = (LayoutInflater) a
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return listcount;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public class Holder {
		RoundCornerProgressBar progressBarReward;
		LinearLayout linearLayout;
		TextView titleTextView, availableData, expirationTextView;
	}

	/**
	 * Inflates a new row and Holder on every call instead of reusing convertView. A map without
	 * "data_type" throws NullPointerException at the equals call.
	 */
	public View getView(final int position, View convertView, ViewGroup parent) {
		final Holder holder = new Holder();
		View rowView = null;


		if (dataMap.get(position).get("data_type").equals("reward")) {
			rowView = inflater.inflate(R.layout.list_item_reward_details, null);
			holder.progressBarReward = (RoundCornerProgressBar) rowView.findViewById(R.id.rewardPacksProgressBar);
			holder.titleTextView = (TextView) rowView.findViewById(R.id.titleTextView);
			holder.availableData = (TextView) rowView.findViewById(R.id.availableRewardTextView);
			holder.expirationTextView = (TextView) rowView.findViewById(R.id.expirationTextView);
			holder.linearLayout = (LinearLayout) rowView.findViewById(R.id.reward_1st);

			holder.expirationTextView.setText(dataMap.get(position).get("date"));
			holder.titleTextView.setText(dataMap.get(position).get("tittle"));
			holder.availableData.setText(dataMap.get(position).get("available") + " points");
			// "uses" must parse as a float; for example "40" sets the bar to 40.0.
			holder.progressBarReward.setProgress(Float.parseFloat(dataMap.get(position).get("uses")));


			// Only positions ending in 1, 2 or 3 get a fixed color here, e.g. position 12 takes
			// the second one; other positions keep the layout's color.
			if (position % 10 == 10) {
				holder.progressBarReward.setProgressColor(context.getResources().getColor(R.color.total_progress));
			} else if (position % 10 == 1) {
				holder.progressBarReward.setProgressColor(Color.parseColor("#00fcfd"));
			} else if (position % 10 == 2) {
				holder.progressBarReward.setProgressColor(Color.parseColor("#eb60af"));
			} else if (position % 10 == 3) {
				holder.progressBarReward.setProgressColor(Color.parseColor("#4089ff"));
			}
		} else {
			rowView = inflater
					.inflate(R.layout.list_item_reward_details_first, null);
			holder.progressBarReward = (RoundCornerProgressBar) rowView.findViewById(R.id.progressBarRewardTotal);
			holder.titleTextView = (TextView) rowView.findViewById(R.id.totalRewardTextView);
			holder.availableData = (TextView) rowView.findViewById(R.id.availableDataTextView);
			holder.linearLayout = (LinearLayout) rowView.findViewById(R.id.reward_second);


			// Both values must be integer strings or NumberFormatException is thrown. Example:
			// available "5" and uses "20" give "total 5 skitpoints left" and "of 20 skitpoints".
			int availableInt = Integer.parseInt(dataMap.get(position).get("available"));
			int usesInt = Integer.parseInt(dataMap.get(position).get("uses"));
			if (availableInt == 1) {
				holder.availableData.setText("total " + availableInt + " skitpoints left");
			} else {
				holder.availableData.setText("total " + availableInt + " skitpoints left");
			}


			if (usesInt == 1) {
				holder.titleTextView.setText("of " + usesInt + " skitpoints");
			} else {
				holder.titleTextView.setText("of " + usesInt + " skitpoints");
			}
			// The stored percentage is kept as a string and must parse as an int to set the bar.
			holder.progressBarReward.setProgress(Integer.parseInt(SkiddoStroage.getPercentageReward()));
			holder.progressBarReward.setProgressColor(Color.parseColor("#f7038e"));
		}

		return rowView;
	}
}
