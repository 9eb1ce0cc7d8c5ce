/*
 * Builds home-screen icon tiles for a list-backed adapter. Each getView call inflates a fresh row
 * and binds the title, tinted background and Picasso image from an IconsData entry, and wires the
 * tile's click to the supplied callback. Entries whose timer flag is 1 also show a countdown. An
 * attach listener starts a per-row java.util.Timer through updateTimerEveryMoment, the detach
 * listener cancels it, and the Holder carries that Timer between the two. Each tick runs on the
 * hosting MainActivity's UI thread, recomputes the time left until the entry's end date, and hides
 * the countdown once it reaches zero.
 */
package com.priteza.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.priteza.R;
import com.priteza.activity.MainActivity;
import com.priteza.interfaces.RecyclerViewAdapterItemClickHomeIconInterface;
import com.priteza.model.get_home_widgets.IconsData;
import com.priteza.util.FontFitTextView;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HomeScreenFeaturesAdapter extends ArrayAdapter<IconsData> {
    Context context;
    List<IconsData> iconsList;
    LayoutInflater layoutInflater;
    /**
     * Zero-padded two-digit parts of the countdown most recently computed by a timer tick; each
     * tick writes them on the UI thread and then reads them back to build the label and the stop
     * test.
     */
    String day, hour, minute;
    /**
     * Receives tile clicks wired in getView.
     */
    RecyclerViewAdapterItemClickHomeIconInterface recyclerViewAdapterItemClick;


    public HomeScreenFeaturesAdapter(Context context,
                                     List<IconsData> iconsList,
                                     RecyclerViewAdapterItemClickHomeIconInterface recyclerViewAdapterItemClick) {
        super(context, 0, iconsList);
        this.context = context;
        this.iconsList = iconsList;
        this.recyclerViewAdapterItemClick = recyclerViewAdapterItemClick;
    }

    @Override
    public int getCount() {
        if (iconsList!=null) {
            return iconsList.size();

        }else {
            return 0;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final Holder holder = new Holder();
        final View rowView;
        // A new row is inflated on every call and convertView is ignored. For timer rows, a Timer
        // runs while the row is attached to the window.
        rowView=layoutInflater.inflate(R.layout.feature_layouthome_screen_item, null);

        IconsData data =iconsList.get(position);

        holder.title = (FontFitTextView) rowView.findViewById(R.id.tv_title);
        holder.rv_icons_list = (RelativeLayout) rowView.findViewById(R.id.rv_icons_list);
        holder.courseTime = (FontFitTextView) rowView.findViewById(R.id.tv_time_left);
        holder.courseIV = (ImageView) rowView.findViewById(R.id.iv_screen);

        holder.title.setText(data.getTitle());
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, so
        // getBg_color must hold a form it accepts, such as #RRGGBB; SRC_OVER draws that colour
        // over the existing background drawable.
        holder.courseIV.getBackground().setColorFilter(Color.parseColor(data.getBg_color()), PorterDuff.Mode.SRC_OVER);
        // The bundled drawable shows while the image loads and stays if the download fails.
        Picasso.get().load(data.getImg())
                .fit()
                .centerCrop()
                .placeholder(R.drawable.saint_bot).error(R.drawable.saint_bot).into(holder.courseIV);


        // Only timer entries get the listener, so other rows never create a Timer; a row
        // re-attached after scrolling starts a fresh Timer, and detaching stops it.
        if (data.getTimer()==1){
            rowView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    updateTimerEveryMoment(data,holder);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (holder.timer != null) {
                        holder.timer.cancel();
                        holder.timer = null;
                    }
                }
            });
        }

        // INVISIBLE rather than GONE keeps the label's space, so timer and non-timer tiles lay out
        // the same.
        if (data.getTimer()==1){
            holder.courseTime.setVisibility(View.VISIBLE);
        }else {
            holder.courseTime.setVisibility(View.INVISIBLE);
        }

        // The link value is passed for two of the callback's parameters.
        holder.rv_icons_list.setOnClickListener(view -> {
            recyclerViewAdapterItemClick.onRecyclerViewItemClick(position, data.getSplit_deeplink(),data.getLink(),data.getLink(),data.getTitle_value());
        });


        return rowView;
    }

    public class Holder {
        FontFitTextView title;
        ImageView courseIV;
        FontFitTextView courseTime;
        RelativeLayout rv_icons_list;
        /**
         * Set by updateTimerEveryMoment so the detach listener can cancel the same Timer that is
         * ticking.
         */
        Timer timer;
    }




    /**
     * The Timer is stored in the holder before scheduling, so a detach arriving at any point can
     * cancel it.
     */
    private void updateTimerEveryMoment(IconsData icon, Holder holder){

        Timer updateTimer = new Timer();
        holder.timer = updateTimer;
        if (icon.getTimer()==1) {

            // The first tick comes after 200 ms, then one every 1000 ms. TimerTask runs on the
            // Timer's background thread, so the view update is posted to the UI thread, which
            // requires context to be a MainActivity.
            updateTimer.schedule(new TimerTask() {
                @Override

                public void run() {

                    ((MainActivity) context).runOnUiThread(() -> {
                        try {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date currentDate, endDate;
                            endDate = sdf.parse(icon.getEnd_date_time());
                            // Formatting the current time and parsing it back drops the
                            // milliseconds, so both dates have whole-second precision.
                            currentDate = sdf.parse(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime()));
                            long difference;
                            if (currentDate != null && endDate != null) {
                                // A null from either parse gives a difference of zero, which the
                                // checks below treat as finished.
                                difference = endDate.getTime() - currentDate.getTime();
                            } else {
                                difference = 0;
                            }

                            // Integer division splits the milliseconds. For example, 90,061,000 ms
                            // gives days 1, hour 25 % 24 = 1 and minutes 1501 % 60 = 1, shown as
                            // "ends in 01 days 01 hrs". A past end date gives zero or negative
                            // parts, which all fall into the "00" branches.
                            int days = (int) ((difference / (1000 * 60 * 60 * 24)) % 365);
                            int hour = (int) ((difference / (1000 * 60 * 60)) % 24);
                            int minutes = (int) ((difference / (1000 * 60)) % 60);

                            Date endDateTime = new Date(endDate.getTime() - currentDate.getTime());
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(endDateTime);

                            // Values from 1 to 9 get a leading zero; zero and negatives become
                            // "00".
                            if (minutes > 0) {
                                if (minutes < 10) {
                                    minute = "0" + minutes;
                                } else {
                                    minute = "" + minutes;
                                }
                            } else {
                                minute = "00";
                            }

                            if (hour > 0) {
                                if (hour < 10) {
                                    HomeScreenFeaturesAdapter.this.hour = "0" + hour;
                                } else {
                                    HomeScreenFeaturesAdapter.this.hour = "" + hour;
                                }
                            } else {
                                HomeScreenFeaturesAdapter.this.hour = "00";
                            }

                            if (days > 0) {
                                if (days < 10) {
                                    HomeScreenFeaturesAdapter.this.day = "0" + days;
                                } else {
                                    HomeScreenFeaturesAdapter.this.day = "" + days;
                                }

                            } else {
                                HomeScreenFeaturesAdapter.this.day = "00";
                            }

                            // Days are left out of the label when they are zero; minutes are never
                            // shown and only matter for the stop test below.
                            if (day.equals("00")) {
                                holder.courseTime.setText("ends in " + HomeScreenFeaturesAdapter.this.hour + " hrs");
                            } else {
                                holder.courseTime.setText("ends in " + day + " days " + HomeScreenFeaturesAdapter.this.hour + " hrs");
                            }

                            // Once every part is "00" the countdown is over: cancel stops further
                            // ticks, purge drops the cancelled task from the Timer's queue, and
                            // the label is hidden.
                            if (HomeScreenFeaturesAdapter.this.day.equals("00") && HomeScreenFeaturesAdapter.this.hour.equals("00") && HomeScreenFeaturesAdapter.this.minute.equals("00")) {

                               updateTimer.cancel();
                                updateTimer.purge();

                                holder.courseTime.setVisibility(View.INVISIBLE);

                            }


                        } catch (Exception e) {

                            // A failure, such as an end date not in yyyy-MM-dd HH:mm:ss form, is
                            // only logged; the Timer keeps running and the next tick tries again.
                            Log.e("error sd", e.getMessage());

                        }

                    });
                }
            }, 200, 1000);
        }

    }
}
