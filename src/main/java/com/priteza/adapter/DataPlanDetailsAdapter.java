/*
 * Shows a data-mixer account as a list whose first row summarises the whole account and whose
 * other rows show one package each, so row i above zero reads packages.get(i - 1). The summary
 * figures are computed once at construction by DataUtil.setInitialAndAvailableDataMinute. Package
 * rows convert raw balances at bind time using each package's unit relation. Amounts above 1023 MB
 * switch to GB, minutes are appended or shown for time units, and the progress colour cycles
 * through five colours by row index.
 */
package com.priteza.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.priteza.R;
import com.priteza.helper.PritezaHelper;
import com.priteza.model.DatamixerDetailsModel;
import com.priteza.service.responsedto.DataBreakDown.AccountType;
import com.priteza.service.responsedto.DataBreakDown.DataMixerAccounts;
import com.priteza.util.DataUtil;
import com.priteza.util.DateUtil;

import java.util.List;

public class DataPlanDetailsAdapter extends RecyclerView.Adapter<DataPlanDetailsAdapter.DataPlanDetailsViewHolder> {
    private DataMixerAccounts dataMixerAccounts;
    private List<AccountType> packages;
    private Context context;
    /**
     * Totals for row 0, computed once from packages in the constructor.
     */
    DatamixerDetailsModel datamixerDetailsModel;

    public DataPlanDetailsAdapter(DataMixerAccounts dataMixerAccounts, Context context) {
        this.dataMixerAccounts = dataMixerAccounts;
        this.context = context;
        this.packages = dataMixerAccounts.getPackages();
        datamixerDetailsModel=DataUtil.setInitialAndAvailableDataMinute(packages);
    }

    @Override
    public DataPlanDetailsAdapter.DataPlanDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_data_mixer_details, parent, false);

        DataPlanDetailsViewHolder vh = new DataPlanDetailsViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(DataPlanDetailsAdapter.DataPlanDetailsViewHolder holder, final int i) {
        // Row 0 formats the precomputed totals. If the available amount is above 1023, both values
        // are shown in GB. Otherwise, if the initial amount is above 1023, the text reads MB of
        // GB. Otherwise both values are in MB. For example, available 500 and initial 2048 take
        // the middle branch: the text prints 500 MB, and the initial value is divided by
        // getDivisorData and passed through PritezaHelper.round with 2.
        if (i == 0) {
            holder.tittle.setText(dataMixerAccounts.getTitle());
            if(datamixerDetailsModel.getAvailableDataForFirstRow() > 1023)
            {
                holder.availableData.setText("remaining : " +PritezaHelper.round(datamixerDetailsModel.getAvailableDataForFirstRow()/datamixerDetailsModel.getDivisorData(),2)  + " GB of " + PritezaHelper.round(datamixerDetailsModel.getInitialDataForFirstRow()/datamixerDetailsModel.getDivisorData(),2) + " GB");
            }
            else
            {
                if(datamixerDetailsModel.getInitialDataForFirstRow() > 1023)
                {
                    holder.availableData.setText("remaining : " + datamixerDetailsModel.getAvailableDataForFirstRow()  + " MB of " + PritezaHelper.round(datamixerDetailsModel.getInitialDataForFirstRow()/datamixerDetailsModel.getDivisorData(),2) + " GB");
                }
                else
                {
                    holder.availableData.setText("remaining : " + datamixerDetailsModel.getAvailableDataForFirstRow()  + " MB of " + datamixerDetailsModel.getInitialDataForFirstRow() + " MB");
                }

            }

            // Minutes are appended to the data text only when the initial minute total is
            // positive, so data-only accounts show no minute part.
            if(datamixerDetailsModel.getInitialMinuteForFirstRow()>0)
            {
                holder.availableData.setText(holder.availableData.getText().toString()+", " + datamixerDetailsModel.getAvailableMinuteForFirstRow() + " min of " + datamixerDetailsModel.getInitialMinuteForFirstRow() + " min");
            }

            holder.Progrss.setProgress(PritezaHelper.getPercentage(datamixerDetailsModel.getAvailableDataForFirstRow(), datamixerDetailsModel.getInitialDataForFirstRow()));
            // A new DateUtil supplies the day part and the date part of the same expiry value.
            holder.expiration.setText(" valid till "+ new DateUtil().getDay(dataMixerAccounts.getExpiryDate())+" "+new DateUtil().getDate(dataMixerAccounts.getExpiryDate()));

        } else {
            // Offset by one because position 0 is the summary row.
            AccountType accountType=packages.get(i - 1);

            holder.tittle.setText(accountType.getName());

            holder.expiration.setText(" valid till "+ new DateUtil().getDay(accountType.getExpiryDate())+" "+new DateUtil().getDate(accountType.getExpiryDate()));


            // Balances are divided by the unit's relation as a float, so a relation of 0 gives
            // Infinity or NaN rather than an exception. For example, for a KB unit with relation
            // 1024, a balance of 2097152 gives 2048.0 MB; the branch below then turns that into
            // 2.0 GB by dividing by the relation again.
            float dataAvailableMB=PritezaHelper.round((float)accountType.getBalance() / accountType.getUnit().getRelation().intValue(), 2);
            float dataTotalMB=PritezaHelper.round((float)accountType.getInitialBalance() / accountType.getUnit().getRelation().intValue(), 2);

            // Only the KB and Seconds unit names set text; for any other unit name, this bind
            // leaves availableData as it was.
            if(accountType.getUnit().getName().equalsIgnoreCase("KB"))
            {
                if(dataAvailableMB > 1023)
                {
                    holder.availableData.setText("remaining : " +PritezaHelper.round(dataAvailableMB/accountType.getUnit().getRelation().intValue(),2)  + " GB of " + PritezaHelper.round(dataTotalMB/accountType.getUnit().getRelation().intValue(),2) + " GB");
                }
                else
                {
                    if(dataTotalMB > 1023)
                    {
                        holder.availableData.setText("remaining : " + dataAvailableMB  + " MB of " + PritezaHelper.round(dataTotalMB/accountType.getUnit().getRelation().intValue(),2) + " GB");
                    }
                    else
                    {
                        holder.availableData.setText("remaining : " + dataAvailableMB  + " MB of " + dataTotalMB + " MB");
                    }

                }
            }
            else if(accountType.getUnit().getName().equalsIgnoreCase("Seconds"))
            {
                // For Seconds units, the same quotient is rounded to a whole number with
                // Math.round and labelled as minutes.
                holder.availableData.setText("remaining : " + Math.round(dataAvailableMB)  + " min of " + Math.round(dataTotalMB) + " min");
            }

            holder.Progrss.setProgress(PritezaHelper.getPercentage(dataAvailableMB, dataTotalMB));
        }
        // The colour depends only on the row index: 0 total, 1 weekly, 2 daily, 3 monthly, 4
        // bonus, and then the cycle repeats. Row 7 gets the daily colour because 7 % 5 = 2.
        switch (i % 5) {
            case 0:
                holder.Progrss.setProgressColor(context.getResources().getColor(R.color.total_progress));
                break;
            case 1:
                holder.Progrss.setProgressColor(context.getResources().getColor(R.color.weekly_progress));
                break;
            case 2:
                holder.Progrss.setProgressColor(context.getResources().getColor(R.color.daily_progress));
                break;
            case 3:
                holder.Progrss.setProgressColor(context.getResources().getColor(R.color.monthly_progress));
                break;
            default:
                holder.Progrss.setProgressColor(context.getResources().getColor(R.color.bonus_progress));

        }
    }

    @Override
    public int getItemCount() {

        // One extra row for the summary, so an empty package list still shows one row.
        return dataMixerAccounts.getPackages().size() + 1;
    }

    /**
     * Title, remaining text, expiry text and progress bar of a single row, used for both the
     * summary row and the package rows.
     */
    public class DataPlanDetailsViewHolder extends RecyclerView.ViewHolder {
        protected TextView tittle, availableData, expiration;
        protected RoundCornerProgressBar Progrss;

        public DataPlanDetailsViewHolder(View itemView) {
            super(itemView);

            tittle = (TextView) itemView.findViewById(R.id.tittle);
            availableData = (TextView) itemView.findViewById(R.id.availableData);
            expiration = (TextView) itemView.findViewById(R.id.expiration);
            Progrss = (RoundCornerProgressBar) itemView.findViewById(R.id.Progrss);
        }
    }
}
