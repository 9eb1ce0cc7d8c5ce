/*
 * Builds SMS detail rows in two shapes chosen by each map's "data_type". "pack" rows show a pack's
 * title, date, available SMS and a usage bar. Any other value makes a summary row combining stored
 * SMS left, the lowercased available value, a total initial SMS count computed from the stored
 * account response, and a stored percentage for the bar. Both shapes tint the bar by position,
 * with the summary row also coloring positions ending in 0.
 */
package com.priteza.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.priteza.R;
import com.priteza.helper.SkiddoConstants;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.SmsUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This will be used to show the list of SMS details.
 */

public class SMSDetailsAdaptar extends BaseAdapter {

	/**
	 * Static, so one inflater is shared across instances and replaced by each constructor.
	 */
	private static LayoutInflater inflater = null;
	ArrayList<HashMap<String, String>> dataMap;
	Context context;
	int listcount;
	String type;

	public SMSDetailsAdaptar(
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
		// Returns the constructor's count, which must not exceed dataMap's size.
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
		TextView availabe, tittle, expiration, left, tittleTittle;
		RoundCornerProgressBar progress1;
	}

	/**
	 * Each call inflates a new row and Holder; convertView is never reused. A map without
	 * "data_type" throws NullPointerException here.
	 */
	public View getView(final int position, View convertView, ViewGroup parent) {
		final Holder holder = new Holder();
		View rowView = null;

		if (dataMap.get(position).get("data_type").equals("pack")) {
			rowView = inflater.inflate(R.layout.list_item_sms_details, null);

			holder.progress1 = (RoundCornerProgressBar) rowView
					.findViewById(R.id.Progrss);

			holder.availabe = (TextView) rowView.findViewById(R.id.availableData);
			holder.tittle = (TextView) rowView.findViewById(R.id.tittle);
			holder.expiration = (TextView) rowView.findViewById(R.id.expiration);

			holder.expiration.setText(dataMap.get(position).get("date"));
			holder.availabe.setText(dataMap.get(position).get("available") + " sms");
			holder.tittle.setText(dataMap.get(position).get("tittle"));

			// "uses" must parse as a float, e.g. "30" sets the bar to 30.0.
			holder.progress1.setProgress(Float.parseFloat(dataMap.get(position).get("uses")));

			// Pack rows take a fixed color only at positions ending in 1, 2 or 3; others keep the
			// layout's color.
			if (position % 10 == 10) {
				holder.progress1.setProgressColor(context.getResources().getColor(R.color.total_progress));
			} else if (position % 10 == 1) {
				holder.progress1.setProgressColor(Color.parseColor("#c75cf3"));
			} else if (position % 10 == 2) {
				holder.progress1.setProgressColor(Color.parseColor("#eb60af"));
			} else if (position % 10 == 3) {
				holder.progress1.setProgressColor(Color.parseColor("#4089ff"));
			}
		} else {
			rowView = inflater
					.inflate(R.layout.list_item_data_details_first, null);

			holder.progress1 = (RoundCornerProgressBar) rowView
					.findViewById(R.id.Progrss);

			holder.availabe = (TextView) rowView.findViewById(R.id.availableData);
			holder.tittle = (TextView) rowView.findViewById(R.id.tittle);
			holder.expiration = (TextView) rowView.findViewById(R.id.expiration);

			// Concatenating with "" turns the stored SMS-left value into text whatever its type.
			holder.tittle.setText(SkiddoStroage.getSmsLeft() + "");
			// "available" must be present, since toLowerCase on a missing key throws
			// NullPointerException.
			holder.availabe.setText(dataMap.get(position).get("available").toLowerCase());
			// The leading space separates the computed total from the preceding text in the
			// layout.
			holder.expiration.setText(" " + SmsUtil.getTotalInitialSMSForAdapter(SkiddoConstants.accountInfoResponse));
			// The stored SMS percentage is a string that must parse as an int.
			holder.progress1.setProgress(Integer.parseInt(SkiddoStroage.getPerchantageSMS()));

			// In the summary row, positions ending in 0 get their own color and 1 to 3 reuse the
			// pack colors; e.g. position 0 takes the first.
			if (position % 10 == 0) {
				holder.progress1.setProgressColor(Color.parseColor("#fff300"));
			} else if (position % 10 == 1) {
				holder.progress1.setProgressColor(Color.parseColor("#c75cf3"));

			} else if (position % 10 == 2) {
				holder.progress1.setProgressColor(Color.parseColor("#eb60af"));
			} else if (position % 10 == 3) {
				holder.progress1.setProgressColor(Color.parseColor("#4089ff"));
			}
		}

		return rowView;
	}
}
