/*
 * Shows a partner's banner image URLs in a RecyclerView, one image per row. The list is taken once
 * in the constructor from the pack response's payload partner, or is empty when no response is
 * given. Binding defers each load by 10 ms. It then has Picasso fetch the URL into its cache and,
 * on success, load it again sized to fit the row's ImageView.
 */
package com.priteza.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.priteza.R;
import com.priteza.activity.MainActivity;
import com.priteza.model.lounge.v2.GetPartnerWithSpecificPackIdResponseModelV2;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ImageBannerSpecificFragmentsAdapter extends RecyclerView.Adapter<ImageBannerSpecificFragmentsAdapter.GetLatestContentsViewHolder> {
    Context context;
    private final List<String> banners;
    private final int row_index = -1;
    MainActivity activity;
    GetPartnerWithSpecificPackIdResponseModelV2 getPartnerWithSpecificPackIdResponseModel;

    public ImageBannerSpecificFragmentsAdapter(MainActivity activity, GetPartnerWithSpecificPackIdResponseModelV2 getPartnerWithSpecificPackIdResponseModel) {
        this.context = activity;
        this.activity = activity;
        this.getPartnerWithSpecificPackIdResponseModel = getPartnerWithSpecificPackIdResponseModel;
        if (getPartnerWithSpecificPackIdResponseModel == null) {
            banners = new ArrayList<>();
        } else {
            // getPayload and getPartner must be non-null here. The adapter keeps the returned list
            // reference itself, and getItemCount reads that list's current size.
            banners = getPartnerWithSpecificPackIdResponseModel.getPayload().getPartner().getBanners();
        }
    }

    @Override
    public GetLatestContentsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_row_specific_item, parent, false);
        return new GetLatestContentsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final GetLatestContentsViewHolder holder, final int position) {

        // The no-argument Handler uses the binding thread's looper, so the load runs there 10 ms
        // later with the holder and position captured at bind time.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (banners != null) {
                    final String image = banners.get(position);
                    setImageUsingPicassoCaching(image, holder.iv_image);
                }

            }
        }, 10);
    }

    @Override
    public int getItemCount() {
        // A null banner list counts as no rows.
        if (banners == null) {
            return 0;
        } else {
            return banners.size();
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids follow positions rather than banner content.
        return position;
    }

    public class GetLatestContentsViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_image;

        public GetLatestContentsViewHolder(View itemView) {
            super(itemView);
            iv_image = (ImageView) itemView.findViewById(R.id.iv_image);
        }
    }

    private void setImageUsingPicassoCaching(String image, ImageView iv_image) {

        // Runs once fetch has the image in Picasso's cache, so the second load, sized with fit()
        // to the view, finds it cached; on error the view keeps whatever it already showed.
        Callback callback = new com.squareup.picasso.Callback() {
            @Override
            public void onSuccess() {
                Picasso.get().load(image).fit().into(iv_image);

            }

            @Override
            public void onError(Exception e) {

            }
        };

        Picasso.get()
                .load(image)
                .fetch(callback);
    }
}
