/*
 * Lists interests from the account summary as rows with a title, a description and a selected or
 * deselected icon, and lets the user toggle each one. The selected interest ids come from the
 * summary's user_interests list. The adapter edits that list in place as rows are tapped and
 * publishes it through the static result field. Binding marks a row selected when its id is in
 * that list. A tap flips the selection and keeps the id list, the icon and the selected flag on
 * the summary's interest entries in step.
 */
package com.priteza.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.priteza.R;
import com.priteza.activity.MainActivity;
import com.priteza.model.getaccountsummary.GetAccountSummaryResponseDTO;
import com.priteza.model.getaccountsummary.Interest;
import com.priteza.util.FirebaseLogger;
import com.priteza.util.FontFitTextView;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

public class InterestListAdapter extends RecyclerView.Adapter<InterestListAdapter.InterestListViewHolder> {
    Context context;
    List<Interest> totalListOfInterest;
    private final static String TAG = "ParentMenuAdapter";
    GetAccountSummaryResponseDTO getAccountSummaryResponseDTO;
    int resetingSize;
    List<String> alreadySelectedListofStrings;
    /**
     * Static, so it outlives the adapter; each toggle points it at the same id list the adapter
     * edits, not at a copy.
     */
    public static List<String> result = new ArrayList<String>();
    MainActivity activity;


    public InterestListAdapter(
            MainActivity activity,
            List<Interest> interestList,
            GetAccountSummaryResponseDTO getAccountSummaryResponseDTO) {

        this.context = activity;
        this.activity = activity;
        this.totalListOfInterest = interestList;
        this.getAccountSummaryResponseDTO = getAccountSummaryResponseDTO;
        // requireNonNull throws NullPointerException if the summary's data or account summary is
        // null, so the adapter cannot be built without them.
        alreadySelectedListofStrings = Objects.requireNonNull(Objects.requireNonNull(getAccountSummaryResponseDTO.getData()).getAccount_summary()).getUser_interests();
    }

    @Override
    public InterestListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.interests_item_row, parent, false);
        return new InterestListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final InterestListViewHolder holder, final int position) {
        context.getResources();
        holder.tv_title.setText(totalListOfInterest.get(position).getTitle());
        holder.tv_description.setText(totalListOfInterest.get(position).getDescription());
        String itemIdValue = totalListOfInterest.get(position).getId();
        // Reset first because a recycled view may still show a previous row's selected icon.
        holder.img_interest_icon.setImageResource(R.drawable.interest_deselected);
        // A matching id shows the selected icon and sets the row's selected flag, which the tap
        // handler later checks.
        for (int i = 0; i < alreadySelectedListofStrings.size(); i++) {
            if (itemIdValue.equals(alreadySelectedListofStrings.get(i))) {
                holder.img_interest_icon.setImageResource(R.drawable.interest_selected);
                totalListOfInterest.get(position).setSelected(true);

            }
        }

        holder.rl_personal_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The event name is the shown title plus "_interest"; for example, "Music" logs
                // "Music_interest".
                new FirebaseLogger(activity).logEvent(
                        holder.tv_title.getText().toString() + "_interest",
                        holder.tv_title.getText().toString() + "_interest");
                boolean flag = false;
                // With no ids selected yet, a tap can only select.
                if (alreadySelectedListofStrings.size() <= 0) {
                    metthodForAdding(position, holder);
                } else {
                    resetingSize = getAccountSummaryResponseDTO.getData().getInerests().size();
                    // Each pass tests the tapped position, so the first pass decides the outcome.
                    // A selected entry has its id removed and its icon and flag cleared, and the
                    // loop ends; an unselected one falls through to metthodForAdding. For example,
                    // ids [a] plus a tap on unselected b gives [a, b], and tapping b again removes
                    // it.
                    for (int i1 = 0; i1 < resetingSize; i1++) {
                        if (getAccountSummaryResponseDTO.getData().getInerests().get(position).isSelected()) {
                            alreadySelectedListofStrings.remove(getAccountSummaryResponseDTO.getData().getInerests().get(position).getId());
                            holder.img_interest_icon.setImageResource(R.drawable.interest_deselected);
                            resetingSize = 0;
                            getAccountSummaryResponseDTO.getData().getInerests().get(position).setSelected(false);

                            result = alreadySelectedListofStrings;
                            flag = true;
                        }
                        if (flag) {
                            break;
                        }
                    }
                    // Also reached when the summary's interest list is empty, since the loop then
                    // never runs.
                    if (!flag) {
                        metthodForAdding(position, holder);
                    }
                }
            }
        });
    }

    /**
     * Selects the row: it shows the selected icon, appends the row's id to the id list and sets
     * the flag on the summary entry at the same position. Rows here and in getInerests must
     * therefore line up by index.
     */
    private void metthodForAdding(int position, InterestListViewHolder holder) {
        holder.img_interest_icon.setImageResource(R.drawable.interest_selected);
        String itemId = totalListOfInterest.get(position).getId();
        alreadySelectedListofStrings.add(itemId);
        result = alreadySelectedListofStrings;
        Objects.requireNonNull(Objects.requireNonNull(getAccountSummaryResponseDTO.getData()).getInerests()).get(position).setSelected(true);
    }

    @Override
    public int getItemCount() {
        return totalListOfInterest.size();
    }

    @Override
    public long getItemId(int position) {

        // The position serves as the id, so ids follow list order rather than interest ids.
        return position;
    }

    public class InterestListViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rl_personal_info;
        FontFitTextView tv_title, tv_description;
        AppCompatImageView img_interest_icon;

        public InterestListViewHolder(View itemView) {
            super(itemView);

            rl_personal_info = (RelativeLayout) itemView.findViewById(R.id.rl_personal_info);
            tv_title = (FontFitTextView) itemView.findViewById(R.id.tv_title);
            img_interest_icon = (AppCompatImageView) itemView.findViewById(R.id.img_interest_icon);
            tv_description = (FontFitTextView) itemView.findViewById(R.id.tv_description);
        }
    }

}
