/*
 * Fills a ListView of data-usage rows, each a map keyed by "data_type", with "pack", "total" or
 * pay-as-you-go layouts. getCount does more than count: when pay-as-you-go is on, it rewrites the
 * shared row list so that a single "pay-go" row sits last. getView then inflates a fresh row for
 * each position and fills it from the row map, from values kept in SkiddoStroage, and from
 * SkiddoConstants.totalData. Rows that carry a "break_down" JSON string show a more icon, which
 * swaps in a DataPlanDetailsFragment through openDataPlan. getPercentage turns the pay-as-you-go
 * used and limit amounts into the progress value.
 */
package com.priteza.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.priteza.R;
import com.priteza.activity.PasAsGoActivity;
import com.priteza.fragment.DataPlanDetailsFragment;
import com.priteza.helper.SkiddoConstants;
import com.priteza.helper.PritezaHelper;
import com.priteza.model.DatamixerDetailsModel;
import com.priteza.service.responsedto.DataBreakDown.DataMixerAccounts;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.DataUtil;
import com.priteza.util.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class DataDetailsAdaptar extends BaseAdapter {
    Context context;
    /**
     * The caller's list, held by reference; getCount adds and removes rows in it, so the caller
     * sees those changes.
     */
    ArrayList<HashMap<String, String>> dataMap;
    String type;
    /**
     * Static, so one inflater is shared by all instances and replaced by each constructor; an
     * exception from getSystemService is swallowed.
     */
    private static LayoutInflater inflater = null;
    int listcount;
    FragmentManager fragmentManager;

    public DataDetailsAdaptar(Activity Mactivity, FragmentManager fragmentManager, ArrayList<HashMap<String, String>> dataMap, int list) {
        this.fragmentManager = fragmentManager;
        this.dataMap = dataMap;
        context = Mactivity;
        listcount = list;
        try {
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        } catch (Exception e) {

        }
    }


    @Override
    public int getCount() {

        if(SkiddoStroage.getPayAsYoGoStatus()!=null) {

            // Runs on every getCount call, so the pay-go row is removed and appended again each
            // time the ListView asks for the count.
            if(SkiddoStroage.getPayAsYoGoStatus().equals("true")){
                HashMap<String, String> data = new HashMap<>();
                for(int i = 0; i<dataMap.size(); i++){ // to remove any existing pay go and add it again.
                    // After the loop, data holds the last row fetched, not necessarily the first;
                    // with an empty list it stays the new empty map, whose "uses" is null.
                    data = dataMap.get(i);
                    // A row without a "data_type" key makes equals throw here; removing at index i
                    // while moving forward skips the row that shifts into i.
                    if(data.get("data_type").equals("pay-go"))
                        dataMap.remove(i);
                }
                HashMap<String, String> dataMapNew = new HashMap<>();
                dataMapNew.put("data_type", "pay-go");
                dataMap.add(dataMapNew);
                // For example, one pack row with "uses" "0.0" gives [pack, pay-go]; the pack row
                // is then dropped and the count becomes 1, showing pay-go alone.
                if(dataMap.size()==2){
                    if("0.0".equals(data.get("uses"))){

                        dataMap.remove(0); // remove the first row when its usage is 0.0
                    }

                }
                return dataMap.size();
            }
            else{
                return dataMap.size();
            }

        }
        else{
            return dataMap.size();
        }

    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the row map; callers that need row data read dataMap directly.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View vi, ViewGroup parent) {
        Holder holder = new Holder();
        View rowView = inflater.inflate(R.layout.list_item_data_details, null);
        // Any exception, such as a missing key or a number that will not parse, is swallowed, and
        // the row is returned only partly filled.
        try {
            if (dataMap.get(position).get("data_type").equals("pack")) {

                holder.progress1 = (RoundCornerProgressBar) rowView.findViewById(R.id.Progrss);
                holder.availabe = (TextView) rowView.findViewById(R.id.availableData);
                holder.tittle = (TextView) rowView.findViewById(R.id.tittle);
                holder.expiration = (TextView) rowView.findViewById(R.id.expiration);
                holder.imageViewMore = (ImageView) rowView.findViewById(R.id.imageViewMore);
                holder.expiration.setText(dataMap.get(position).get("date"));
                holder.tittle.setText(dataMap.get(position).get("tittle"));
                // "uses" is parsed as the progress value and must be a numeric string.
                holder.progress1.setProgress(Float.parseFloat(dataMap.get(position).get("uses")));

                if (dataMap.get(position).get("break_down") != null) {
                    // The break_down JSON is parsed into DataMixerAccounts, and DataUtil derives
                    // first-row initial and available data and minutes from its packages.
                    DatamixerDetailsModel packagesData = DataUtil.setInitialAndAvailableDataMinute(GsonUtil.fromJson(dataMap.get(position).get("break_down"), DataMixerAccounts.class).getPackages());
                    // Amounts up to 1023 are shown as MB; larger ones are divided by
                    // getDivisorData and rounded to two places as GB, so a small remaining amount
                    // can read "MB of ... GB".
                    if (packagesData.getAvailableDataForFirstRow() <= 1023) {
                        if (packagesData.getInitialDataForFirstRow() <= 1023) {
                            holder.availabe.setText("remaining : " + packagesData.getAvailableDataForFirstRow() + " MB of " + packagesData.getInitialDataForFirstRow() + " MB");
                        } else {
                            holder.availabe.setText("remaining : " + packagesData.getAvailableDataForFirstRow() + " MB of " + PritezaHelper.round(packagesData.getInitialDataForFirstRow() / packagesData.getDivisorData(), 2) + " GB");
                        }
                    } else {
                        holder.availabe.setText("remaining : " + PritezaHelper.round(packagesData.getAvailableDataForFirstRow() / packagesData.getDivisorData(), 2) + " GB of " + PritezaHelper.round(packagesData.getInitialDataForFirstRow() / packagesData.getDivisorData(), 2) + " GB");
                    }

                    if (packagesData.getInitialMinuteForFirstRow() > 0) {
                        // Minutes go on a second line only when the first row has some initial
                        // minutes.
                        holder.availabe.setText(holder.availabe.getText().toString() + "," + "\n" + packagesData.getAvailableMinuteForFirstRow() + " min of " + packagesData.getInitialMinuteForFirstRow() + " min");
                    }
                    holder.imageViewMore.setVisibility(View.VISIBLE);

                } else {
                    holder.availabe.setText(dataMap.get(position).get("available"));
                    holder.imageViewMore.setVisibility(View.GONE);
                }

                // The listener is set even when the icon is hidden, but a GONE view cannot be
                // tapped, so only rows with break_down open the details.
                holder.imageViewMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openDataPlan(dataMap.get(position).get("break_down"));
                    }
                });

                // Progress colors repeat every five rows; for example, position 7 gives 7 % 5 = 2,
                // the daily color.
                if (position % 5 == 0) {
                    holder.progress1.setProgressColor(context.getResources().getColor(R.color.total_progress));
                } else if (position % 5 == 1) {
                    holder.progress1.setProgressColor(context.getResources().getColor(R.color.weekly_progress));

                } else if (position % 5 == 2) {
                    holder.progress1.setProgressColor(context.getResources().getColor(R.color.daily_progress));

                } else if (position % 5 == 3) {
                    holder.progress1.setProgressColor(context.getResources().getColor(R.color.monthly_progress));

                } else {
                    holder.progress1.setProgressColor(context.getResources().getColor(R.color.bonus_progress));

                }
                return rowView;
            } else if (dataMap.get(position).get("data_type").equals("total")) {
                holder.progress1 = (RoundCornerProgressBar) rowView.findViewById(R.id.Progrss);
                holder.availabe = (TextView) rowView.findViewById(R.id.availableData);
                holder.tittle = (TextView) rowView.findViewById(R.id.tittle);
                holder.expiration = (TextView) rowView.findViewById(R.id.expiration);
                holder.imageViewMore = (ImageView) rowView.findViewById(R.id.imageViewMore);

                // In a total row, break_down controls whether the more icon and the available text
                // are shown at all.
                if (dataMap.get(position).get("break_down") != null) {
                    holder.imageViewMore.setVisibility(View.VISIBLE);
                    holder.availabe.setVisibility(View.VISIBLE);
                } else {
                    holder.imageViewMore.setVisibility(View.GONE);
                    holder.availabe.setVisibility(View.GONE);
                }
                holder.imageViewMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openDataPlan(dataMap.get(position).get("break_down"));
                    }
                });
                Float TotalData = 0f;
                // The data left is read as MB: "2560" gives 2560 / 1024 = 2.5 GB; an empty string
                // leaves the layout's own title.
                if (!SkiddoStroage.getDataLeft().equals("")) {
                    if (Float.parseFloat(SkiddoStroage.getDataLeft()) >= 1024) {
                        TotalData = PritezaHelper.round(Float.parseFloat(SkiddoStroage.getDataLeft()) / 1024, 2);
                        holder.tittle.setText("total " + TotalData + " GB left");

                    } else {
                        holder.tittle.setText("total " + SkiddoStroage.getDataLeft() + " MB left");
                    }
                }
                holder.availabe.setText(dataMap.get(position).get("available").toLowerCase());
                TotalData = 0f;
                // Unlike pack rows, this divides by a fixed 1024; totalData must hold a numeric
                // string, or parseFloat throws and the row stays partly filled.
                if (Float.parseFloat(SkiddoConstants.totalData) >= 1024) {
                    TotalData = PritezaHelper.round(Float.parseFloat(SkiddoConstants.totalData) / 1024, 2);
                    holder.expiration.setText("of " + TotalData + " GB");

                } else {
                    holder.expiration.setText("of " + SkiddoConstants.totalData + " MB");
                }

                holder.progress1.setProgress(Float.parseFloat(SkiddoStroage.getPerchantageData()));

                if (position % 5 == 0) {
                    holder.progress1.setProgressColor(context.getResources().getColor(R.color.total_progress));
                } else if (position % 5 == 1) {
                    holder.progress1.setProgressColor(context.getResources().getColor(R.color.weekly_progress));

                } else if (position % 5 == 2) {
                    holder.progress1.setProgressColor(context.getResources().getColor(R.color.daily_progress));

                } else if (position % 5 == 3) {
                    holder.progress1.setProgressColor(context.getResources().getColor(R.color.monthly_progress));

                } else {
                    holder.progress1.setProgressColor(context.getResources().getColor(R.color.bonus_progress));

                }
                return rowView;

            } else {
                holder.payGO = (RelativeLayout) rowView.findViewById(R.id.payGo);
                holder.payGoUsed = (TextView) rowView.findViewById(R.id.tittlePayGo);
                holder.payGoRate = (TextView) rowView.findViewById(R.id.ratePayGo);
                holder.payGoTotal = (TextView) rowView.findViewById(R.id.expirationPayGo);
                holder.progressPayGO = (RoundCornerProgressBar) rowView.findViewById(R.id.ProgrssPayGo);
                holder.packLayout = (RelativeLayout) rowView.findViewById(R.id.weeklyLayout);
                holder.divider = (View) rowView.findViewById(R.id.payAsGoDivider);
                holder.imageViewMore = (ImageView) rowView.findViewById(R.id.imageViewMore);

                if (dataMap.get(position).get("break_down") != null) {
                    holder.imageViewMore.setVisibility(View.VISIBLE);
                } else {
                    holder.imageViewMore.setVisibility(View.GONE);
                }

                holder.imageViewMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openDataPlan(dataMap.get(position).get("break_down"));
                    }
                });

                holder.payGO.setVisibility(View.VISIBLE);
                holder.packLayout.setVisibility(View.GONE);

                holder.payGoUsed.setText("used " + SkiddoStroage.getPayAsYouGoUsed() + " tk");
                holder.payGoTotal.setText("of " + SkiddoStroage.getPayAsYouGoLimit() + " tk");

                final String aboutKeyWord = context.getString(R.string.this_link);
                String aboutUsText = context.getString(R.string.submitText, aboutKeyWord);

                SpannableStringBuilder spanTxt = new SpannableStringBuilder(aboutUsText);
                // The span covers characters 4 to 9 of the formatted string, whatever text lands
                // there, so the link word in the string resource must sit in that range.
                spanTxt.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        context.startActivity(new Intent(context, PasAsGoActivity.class));
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(true);
                        ds.setColor(Color.CYAN);
                    }
                }, 4, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.payGoRate.setText(spanTxt);
                // LinkMovementMethod lets the ClickableSpan get touch events, and the transparent
                // highlight stops a colored block from showing on tap.
                holder.payGoRate.setMovementMethod(LinkMovementMethod.getInstance());
                holder.payGoRate.setHighlightColor(Color.TRANSPARENT);
                // Both stored amounts must be numeric strings; for example, limit 200 and used 50
                // give 25.
                holder.progressPayGO.setProgress(getPercentage(Float.parseFloat(SkiddoStroage.getPayAsYouGoLimit()), Float.parseFloat(SkiddoStroage.getPayAsYouGoUsed())));
                // With a single row nothing follows, so the divider below it is hidden.
                if (dataMap.size() == 1) {
                    holder.divider.setVisibility(View.GONE);
                }
                return rowView;
            }
        } catch (Exception e) {

        }
        return rowView;
    }

    /**
     * Replaces the content of R.id.frame with a fade; the transaction is not added to the back
     * stack, so Back does not return to this list through the fragment stack.
     */
    private void openDataPlan(String data) {
        DataPlanDetailsFragment fragment = DataPlanDetailsFragment.newInstance(GsonUtil.fromJson(data, DataMixerAccounts.class));
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        ft.replace(R.id.frame, fragment);
        ft.commit();
    }

    /**
     * A zero limit gives 100, a full bar, and avoids dividing by zero; otherwise used / limit *
     * 100, which can go above 100 when used exceeds the limit.
     */
    public float getPercentage(float all, float current) {
        if (all == 0) {
            return 100;
        } else {
            if (current == 0) {

                return 0;
            } else {

                return (current / all) * 100;
            }
        }
    }

    /**
     * Plain container of row views, created anew in each getView and never stored on the row as a
     * tag.
     */
    public class Holder {

        TextView tittleTittle;
        TextView left;
        TextView tittle;
        TextView expiration;
        View divider;
        TextView availabe;
        RoundCornerProgressBar progress1;
        RoundCornerProgressBar progressPayGO;
        RelativeLayout payGO;
        RelativeLayout packLayout;
        TextView payGoUsed;
        TextView payGoRate;
        TextView payGoTotal;
        ImageView imageViewMore;


    }

}
