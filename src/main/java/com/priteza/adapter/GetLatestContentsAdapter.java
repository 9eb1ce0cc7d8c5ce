/*
 * Shows latest-content cards (title, partner, banner and access tag) and opens the chosen pack's
 * detail screen. A tap only stores the position in row_index and rebinds every row; the delayed
 * bind of the matching row then replaces R.id.frame with SpecificFragments for that row's pack_id.
 * The tag shown and the type passed on follow one rule: subscription_enabled equal to 1 wins over
 * the type field.
 */
package com.priteza.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priteza.R;
import com.priteza.activity.MainActivity;
import com.priteza.fragment.service.SpecificFragments;
import com.priteza.helper.SkiddoConstants;
import com.priteza.model.lounge.v2.GetLatestContentsResponseModelV2;
import com.priteza.model.lounge.v2.Payload;
import com.priteza.util.FontFitTextView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class GetLatestContentsAdapter extends RecyclerView.Adapter<GetLatestContentsAdapter.GetLatestContentsViewHolder> {
    Context context;
    MainActivity activity;
    /**
     * Position of the tapped card, -1 until the first tap; only the card click handler writes it.
     */
    private int row_index = -1;
    GetLatestContentsResponseModelV2 getLatestContentsResponseModel;

    public GetLatestContentsAdapter(MainActivity activity, GetLatestContentsResponseModelV2 getLatestContentsResponseModel) {
        this.context = activity;
        this.activity = activity;
        this.getLatestContentsResponseModel = getLatestContentsResponseModel;
    }

    @NonNull
    @Override
    public GetLatestContentsAdapter.GetLatestContentsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.latest_contents_item_row, parent, false);
        return new GetLatestContentsViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull GetLatestContentsViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Everything below runs about 10 ms after the bind on the current looper, using the holder
        // and position captured at bind time.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                holder.tv_title.setText(getLatestContentsResponseModel.getPayload().get(position).getTitle());


                // The "on " prefix is what the colour span in setColorOnPartnerName covers.
                String partnerName = "on " + getLatestContentsResponseModel.getPayload().get(position).getPartner_name();
                setColorOnPartnerName(partnerName, holder);

                setImageUsingPicassoCaching(getLatestContentsResponseModel.getPayload().get(position).getBanner(), holder.iv_pack_preview);


                // Both the tag and the click listener depend on a non-null type. A row with a null
                // type keeps whatever tag its view already showed and gets no click listener from
                // this bind.
                if (getLatestContentsResponseModel.getPayload().get(position).getType() != null) {
                    // Example: subscription_enabled 1 with type "free" shows "subscription". A
                    // value of 0 with "FREE" shows "free", since the match ignores case. A value
                    // of 0 with any other type shows "paid" on the grey background.
                    if (getLatestContentsResponseModel.getPayload().get(position).getSubscription_enabled() == 1) {
                        holder.tv_type.setText("subscription");
                        holder.tv_type.setBackground(context.getResources().getDrawable(R.drawable.paste_rectangle_latest_contents));
                    } else {
                        if (getLatestContentsResponseModel.getPayload().get(position).getType().equalsIgnoreCase("free")) {
                            holder.tv_type.setText("free");
                            holder.tv_type.setBackground(context.getResources().getDrawable(R.drawable.paste_rectangle_latest_contents));
                        } else {
                            holder.tv_type.setText("paid");
                            holder.tv_type.setBackground(context.getResources().getDrawable(R.drawable.grey_rectangle_paid));
                        }

                    }
                    holder.rl_parent_viewGroup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            row_index = position;
                            notifyDataSetChanged();
                        }
                    });

                }
                // The matching row sets BACKTOFRAGMENT and navigates, passing "subscribe" when
                // subscription_enabled is 1 and the raw type string otherwise.
                if (row_index == position) {
                    SkiddoConstants.BACKTOFRAGMENT = "CategoriesFragments";
                    if (getLatestContentsResponseModel.getPayload().get(position).getSubscription_enabled() == 1) {
                        callSpecificFragmentWithPartnerId(position,"subscribe");
                    }else {
                        callSpecificFragmentWithPartnerId(position,getLatestContentsResponseModel.getPayload().get(position).getType());
                    }

                }
            }
        }, 10);
    }

    /**
     * Turns a list position into that payload entry's pack_id before navigating.
     */
    private void callSpecificFragmentWithPartnerId(int position,String type) {
        callSpecificFragmentWithPackIdAndPartnerId(getLatestContentsResponseModel.getPayload().get(position).getPack_id(),type);
    }

    /**
     * Colours only characters 0 and 1, which are the "on" prefix. For "on Foo", "on" takes
     * notification_small_text and "Foo" keeps the view's default colour.
     */
    private void setColorOnPartnerName(String partnerName, @NonNull GetLatestContentsViewHolder holder) {
        Spannable wordtoSpan = new SpannableString(partnerName);

        wordtoSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.notification_small_text)), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.tv_partner.setText(wordtoSpan);

    }

    /**
     * Uses R.id.frame as the container, not the fullFrame used by the service list adapter.
     */
    private void callSpecificFragmentWithPackIdAndPartnerId(Integer pack_id, String type) {
        activity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
                .replace(R.id.frame, SpecificFragments.newInstance(pack_id,type))
                .commit();
    }

    @Override
    public int getItemCount() {
      // Assumes getPayload() is non-null; a null payload throws here.
      return   getLatestContentsResponseModel.getPayload().size();
    }


    /**
     * Loads in two steps. fetch downloads the image into Picasso's cache with no target, and only
     * on success does a second load put it into the view, with fit() scaling it to the view's
     * measured size. On error nothing happens and the view is left unchanged.
     */
    private void setImageUsingPicassoCaching(String image, ImageView imgView) {

        Picasso.get().load(image).fetch(new Callback() {
            @Override
            public void onSuccess() {
                Picasso.get().load(image).fit().into(imgView);

            }

            @Override
            public void onError(Exception e) {
            }
        });


    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it follows the row index rather than the content.
        return  position;
    }


    /**
     * Caches each card's views once per inflated row; the tag view tv_type is found under the
     * unseen_view id and the partner view under tv_noti_time.
     */
    public class GetLatestContentsViewHolder extends  RecyclerView.ViewHolder{
        RelativeLayout rl_parent_viewGroup;
        ImageView iv_pack_preview;
        FontFitTextView tv_title, tv_partner;
        TextView tv_type;
        public GetLatestContentsViewHolder(@NonNull View itemView) {
            super(itemView);
            rl_parent_viewGroup = itemView.findViewById(R.id.rl_notification_content);
            iv_pack_preview = itemView.findViewById(R.id.iv_image);
            tv_title = itemView.findViewById(R.id.tv_noti_text);
            tv_partner = itemView.findViewById(R.id.tv_noti_time);
            tv_type = itemView.findViewById(R.id.unseen_view);
        }
    }
}
