/*
 * A RecyclerView adapter that shows one row per Pack of the given PayloadX, with its name, details
 * and Picasso-loaded logo. Each bind fills the row 10 ms later through a Handler. A tap stores the
 * tapped position in row_index and rebinds every row. When that position is rebound, it replaces
 * the activity's frame container with a SpecificFragments for the pack. Navigation therefore
 * happens during the rebind, not inside the click handler.
 */
package com.priteza.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.priteza.R;
import com.priteza.activity.MainActivity;
import com.priteza.fragment.service.SpecificFragments;
import com.priteza.helper.SkiddoConstants;
import com.priteza.model.lounge.v2.Pack;
import com.priteza.model.lounge.v2.PayloadX;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class CategoriesFragmentAdapter extends RecyclerView.Adapter<CategoriesFragmentAdapter.GetLatestContentsViewHolder> {
    Context context;
    MainActivity activity;
    PayloadX getCategoriesResposeModel;
    /**
     * -1 means no tap is pending.
     */
    private int row_index = -1;


    public CategoriesFragmentAdapter(MainActivity activity,
                                     PayloadX getCategoriesResposeModel) {
        this.context = activity;
        this.activity = activity;
        this.getCategoriesResposeModel = getCategoriesResposeModel;

    }


    @Override
    public GetLatestContentsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.categories_item_row, parent, false);

        return new GetLatestContentsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final GetLatestContentsViewHolder holder, final int position) {

        // The row's views are written 10 ms after binding, and the captured position selects which
        // pack they show.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                final Pack pack = getCategoriesResposeModel.getPacks().get(position);

                // Pack Title
                holder.tv_title.setText(pack.getName());

                String category_name = pack.getDetails();


                holder.tv_partner.setText(category_name);

                setImageUsingPicassoCaching(pack.getLogo(), holder.iv_pack_preview);

                holder.rl_parent_viewGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores the tap and rebinds every row, so the pending-tap check below
                        // runs for this position.
                        row_index = position;
                        notifyDataSetChanged();
                    }
                });


                // row_index is cleared here, so a later bind of this position does not navigate
                // again.
                if (row_index == position) {
                    final Pack packs = getCategoriesResposeModel.getPacks().get(row_index);
                    row_index = -1;
                    SkiddoConstants.BACKTOFRAGMENT = "SpecificFragmentsFromGetLatestContents";
                    callSpecificFragmentWithPackIdAndPartnerId(packs.getId(), packs.getSubscription_enabled());
                }


            }
        }, 10);

    }


    /**
     * The first argument receives the pack's own id from getId(). subscription_enabled is unboxed
     * for the comparison, so a null value throws NullPointerException; 1 opens the fragment in
     * "subscribe" mode and any other value opens it in "paid" mode.
     */
    private void callSpecificFragmentWithPackIdAndPartnerId(Integer partner_id, Integer subscription_enabled) {
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();

        fragmentTransaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right);
        if (subscription_enabled == 1) {
            fragmentTransaction.replace(R.id.frame, SpecificFragments.newInstance(partner_id, "subscribe"));
        } else {
            fragmentTransaction.replace(R.id.frame, SpecificFragments.newInstance(partner_id, "paid"));
        }
        // commitAllowingStateLoss does not throw if the activity's state is already saved, though
        // the transaction can then be lost when the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }


    @Override
    public int getItemCount() {

        // getPacks() must not return null, or the count and every bind throw.
        return getCategoriesResposeModel.getPacks().size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are the positions themselves.
        return position;
    }

    public class GetLatestContentsViewHolder extends RecyclerView.ViewHolder {
        TextView tv_partner;
        RelativeLayout rl_parent_viewGroup;
        ImageView iv_pack_preview;
        TextView tv_title;


        public GetLatestContentsViewHolder(View itemView) {
            super(itemView);
            rl_parent_viewGroup = itemView.findViewById(R.id.rl_notification_content);
            iv_pack_preview = itemView.findViewById(R.id.iv_image);
            tv_title = itemView.findViewById(R.id.tv_noti_text);
            tv_partner = itemView.findViewById(R.id.tv_noti_time);
        }
    }


    /**
     * fetch() first warms Picasso's caches, then on success the same URL is loaded again into the
     * view with fit(), which waits until the view has a size. On failure the view is left as it
     * was.
     */
    private void setImageUsingPicassoCaching(final String image, final ImageView iv_image) {
        Picasso.get().load(image).fetch(new com.squareup.picasso.Callback() {
            @Override
            public void onSuccess() {

                Picasso.get().load(image).fit().into(iv_image);
                // The same image will be loaded from cache :)
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }
}
