/*
 * Binds a list of prepared BalanceSummaryDetailsModel entries to balance rows, copying each
 * entry's expiration, total and remaining text and its progress count into the row. A colour name
 * on each entry picks the progress colour; for "red" and "purple" it also sets a lighter track
 * colour.
 */
package com.priteza.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.priteza.R;
import com.priteza.model.BalanceSummaryDetailsModel;

import java.util.ArrayList;

public class DataSmsSkitoPointDetailsAdapter extends RecyclerView.Adapter<DataSmsSkitoPointDetailsAdapter.Holder> {
    ArrayList<BalanceSummaryDetailsModel> dataMap;
    Context context;

    public DataSmsSkitoPointDetailsAdapter(Activity activity, ArrayList<BalanceSummaryDetailsModel> dataMap) {
        this.dataMap = dataMap;
        this.context = activity;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rcv_sms_data_points_details_item_list, parent, false);

        Holder vh = new Holder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(Holder holder, final int i) {

        // Values are copied as the model supplies them; no formatting happens here.
        holder.expiration.setText(dataMap.get(i).getExpiration());
        holder.totalbalance.setText(dataMap.get(i).getTotalBalance());
        holder.leftBalance.setText(dataMap.get(i).getLeftBalance());
        holder.progress1.setProgress(dataMap.get(i).getProgressCount());
        // The total-balance view is made visible for "data" entries but is never hidden here, so
        // other module types keep whatever visibility the layout or a recycled row left. A null
        // module type throws.
        if ( dataMap.get(i).getModuleType().equals("data"))
            holder.totalbalance.setVisibility(View.VISIBLE);


        // Colour names are matched exactly and are case-sensitive. Any other name leaves the bar's
        // colours unchanged, and a null colour throws.
        if(dataMap.get(i).getColor().equals("yellow"))
        holder.progress1.setProgressColor(context.getResources().getColor(R.color.skiddo_header_yollow));
        else if(dataMap.get(i).getColor().equals("till"))
            holder.progress1.setProgressColor(context.getResources().getColor(R.color.buy_data_progress));
        else if(dataMap.get(i).getColor().equals("red"))
        {
            holder.progress1.setProgressColor(context.getResources().getColor(R.color.balance_bg_color));
            holder.progress1.setProgressBackgroundColor(Color.parseColor("#F2DDFE"));
        }

        else if(dataMap.get(i).getColor().equals("purple")) {
            holder.progress1.setProgressColor(context.getResources().getColor(R.color.special_data));
            holder.progress1.setProgressBackgroundColor(Color.parseColor("#e7deff"));

        }
        else if(dataMap.get(i).getColor().equals("green"))
            holder.progress1.setProgressColor(Color.parseColor("#1CF046"));

    }

    @Override
    public int getItemCount() {
        return dataMap.size();
    }

    /**
     * Static, so it holds no reference to the adapter instance.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        RoundCornerProgressBar progress1;
        TextView totalbalance, leftBalance, expiration;
        public Holder(View itemView) {
            super(itemView);
            // Field names differ from view ids: the remaining text goes to R.id.tittle and the
            // total balance to R.id.ratePayGo.
            progress1 = (RoundCornerProgressBar) itemView.findViewById(R.id.Progrss);
            totalbalance = (TextView) itemView.findViewById(R.id.ratePayGo);
            leftBalance = (TextView) itemView.findViewById(R.id.tittle);
            expiration = (TextView) itemView.findViewById(R.id.expiration);
        }
    }
}
