/*
 * Lists gift packs and lets a pack be chosen only when its price is below the current balance.
 * Each row shows volume, price, validity, title, description and an optional VAT line. The buy
 * button and the whole row run the same check: a pass hands the position to the
 * OnItemClickListener given in the constructor, and a fail shows the low-balance dialog.
 */
package com.priteza.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priteza.R;
import com.priteza.activity.BaseActivity;
import com.priteza.activity.MainActivity;
import com.priteza.fragment.service.SpecificFragments;
import com.priteza.model.getgifts.Data;
import com.priteza.model.getgifts.GetGiftsAPIResponseModel;
import com.priteza.util.BalanceUtil;
import com.priteza.util.FontFitTextView;

import java.util.Objects;

public class GiftRVAdaper extends RecyclerView.Adapter<GiftRVAdaper.GiftRVViewHolder> {
    /**
     * May be null; in that case clicks that pass the balance check do nothing.
     */
    private OnItemClickListener listener;
    Context context;
    MainActivity activity;
    SpecificFragments specificFragments;
    GetGiftsAPIResponseModel packs;
    String purchase_name, selecteTab;
    private int row_index = -1;



    public GiftRVAdaper(MainActivity activity, GetGiftsAPIResponseModel giftsList, OnItemClickListener listener) {
        this.context = activity;
        this.activity = activity;
        this.packs = giftsList;
        this.listener = listener;
    }

    /**
     * Receives the adapter position of a pack whose price was below the balance at click time.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

    }

    @NonNull
    @Override
    public GiftRVAdaper.GiftRVViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the activity context passed to the constructor, not the parent's context.
        View view = LayoutInflater.from(context).inflate(R.layout.gifts_item_row, parent, false);
        return new GiftRVViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull GiftRVViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Example: volume "1GB" and price "50" give "1GB for 50tk"; validity "30 days" gives "with
        // 30 days validity" on the next line.
        holder.tv_noti_text.setText(packs.getData().get(position).getVolume() + " for " + packs.getData().get(position).getPrice() + "tk");
        holder.tv_description.setText("with " + packs.getData().get(position).getValidity() + " validity");
        holder.tv_title_gift.setText(packs.getData().get(position).getTitle());
        holder.tv_description_gift.setText(packs.getData().get(position).getDescription());
        // An empty VAT text hides the line and any other text shows it; getVat_text() must be
        // non-null, or equalsIgnoreCase throws.
        if(packs.getData().get(position).getVat_text().equalsIgnoreCase("")){
            holder.tv_static_sd_vat_tax.setVisibility(View.GONE);
        }else {
            holder.tv_static_sd_vat_tax.setVisibility(View.VISIBLE);
        }
        holder.tv_static_sd_vat_tax.setText(packs.getData().get(position).getVat_text());

          // The price must be strictly below the balance. Price "50" against balance "50" shows
          // the dialog, while "49.5" passes. A null price throws from requireNonNull, and a
          // non-numeric price or balance string throws NumberFormatException.
          holder.btn_buy.setOnClickListener(view -> {
              if (Double.parseDouble(Objects.requireNonNull(packs.getData().get(position).getPrice()))<Double.parseDouble(BalanceUtil.strBalance)){
                  if(listener!=null)
                      listener.onItemClick(position );
              }else {
                  BaseActivity.failwareDialogue("You don’t have enough balance to buy this pack. Please reload first and try again.", false ,context);
              }
          });

        // Tapping anywhere on the row applies the same balance check and the same outcome as the
        // buy button.
        holder.lv_parent.setOnClickListener(view -> {
            if (Double.parseDouble(Objects.requireNonNull(packs.getData().get(position).getPrice()))<Double.parseDouble(BalanceUtil.strBalance)){
               if(listener!=null)
                   listener.onItemClick(position );
            }else {
                BaseActivity.failwareDialogue("You don’t have enough balance to buy this pack. Please reload first and try again.", false ,context);
            }
        });
    }



    @Override
    public int getItemCount() {
        // Returns 0 for a null model or null data list, and also when getData() throws
        // NullPointerException, so an incomplete response shows an empty list.
        if (packs == null ) return 0;
        try {
            if (packs.getData() != null) {
                return packs.getData().size();
            }

        } catch (NullPointerException e) {

        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so it does not stay with a given pack if the list changes.
        return position;
    }


    /**
     * Caches each row's views once per inflated layout; tv_noti_text is found under R.id.tv_title
     * and tv_description under R.id.tv_data.
     */
    public class GiftRVViewHolder extends RecyclerView.ViewHolder {
        TextView tv_noti_text, tv_title_gift, tv_description;
        FontFitTextView tv_description_gift,tv_static_sd_vat_tax;
        Button btn_buy;
        LinearLayout lv_parent;

        public GiftRVViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_description = itemView.findViewById(R.id.tv_data);
            tv_description_gift = itemView.findViewById(R.id.tv_description_gift);
            tv_static_sd_vat_tax = itemView.findViewById(R.id.tv_static_sd_vat_tax);
            tv_title_gift = itemView.findViewById(R.id.tv_title_gift);
            tv_noti_text = itemView.findViewById(R.id.tv_title);
            btn_buy = itemView.findViewById(R.id.btn_buy);
            lv_parent = itemView.findViewById(R.id.lv_parent);
        }
    }
}
