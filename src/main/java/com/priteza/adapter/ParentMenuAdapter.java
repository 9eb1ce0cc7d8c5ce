/*
 * Shows hamburger menu entries as rows with a title, info text and an icon found by drawable name.
 * Entries with sub-items toggle open and closed, and only the last tapped row, row_index, can
 * appear expanded; binding any other row resets its flag to "0". An expanded row gets a new
 * ChildMenuAdapter over sub-items read from SkiddoStroage. Entries without sub-items log an
 * analytics event, close the drawer and start MainActivity with their action key as the "data"
 * extra.
 */
package com.priteza.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priteza.R;
import com.priteza.activity.MainActivity;
import com.priteza.helper.SkiddoConstants;
import com.priteza.service.responsedto.appSettings.HamburgerMenu;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.FirebaseLogger;

public class ParentMenuAdapter extends RecyclerView.Adapter<ParentMenuAdapter.ParentMenuViewHolder> {
    Context context;
    HamburgerMenu[] hamburgerMenu;
    /**
     * Position of the last tapped expandable row; -1 means none, so every row binds collapsed
     * until a tap.
     */
    private int row_index = -1;
    private static final String TAG = "ParentMenuAdapter";
    ChildMenuAdapter childMenuAdapter;
    MainActivity activity;
    RelativeLayout leftRL ;
    DrawerLayout drawerLayout ;

    /**
     * The same MainActivity serves as the context and as the activity whose window closeDrawer
     * adjusts.
     */
    public ParentMenuAdapter(MainActivity context, HamburgerMenu[] hamburgerMenu, DrawerLayout drawerLayout, RelativeLayout leftRL){
        this.context =  context;
        this.activity =  context;
        this.hamburgerMenu = hamburgerMenu;
        this.leftRL = leftRL;
        this.drawerLayout = drawerLayout;
    }

    @Override
    public ParentMenuViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.parent_row_menu,viewGroup,false);
        return new ParentMenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ParentMenuViewHolder parentMenuViewHolder, int position) {
        parentMenuViewHolder.tv_title.setText(hamburgerMenu[position].getName());
        parentMenuViewHolder.tv_description.setText(hamburgerMenu[position].getInfo());
        // The icon name, minus any ".png", is resolved among the app's drawables, so "icon.png"
        // looks up the drawable named "icon".
        int resourceId = context.getResources().getIdentifier(
                hamburgerMenu[position].getIconName().replace(".png",""), "drawable", context.getPackageName());
        parentMenuViewHolder.iv_icon.setImageResource(resourceId);
        if(hamburgerMenu[position].getSubItems()!=null){
            parentMenuViewHolder.iv_arrow.setVisibility(View.VISIBLE);
            parentMenuViewHolder.iv_arrow.setTag(hamburgerMenu[position].getIsExpanded());
            // A tap records this row as row_index, flips its flag between "1" and "0" and rebinds
            // all rows. The previously expanded row therefore collapses, and a second tap on the
            // same row closes it.
            parentMenuViewHolder.constraintLayout.setOnClickListener(view -> {
                row_index = position;
                hamburgerMenu[position].setIsExpanded("1".equalsIgnoreCase(hamburgerMenu[position].getIsExpanded()) ? "0" : "1");
                notifyDataSetChanged();
            });
        }else{
            parentMenuViewHolder.iv_arrow.setVisibility(View.GONE);
            parentMenuViewHolder.constraintLayout.setOnClickListener(view -> {
                // Entries with neither sub-items nor an action key do nothing when tapped.
                if(hamburgerMenu[position].getAction_key()!=null){
                        logEventForProfileHamMenuClick(position);
                        closeDrawer();
                        Intent intent = new Intent(context,MainActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("data",hamburgerMenu[position].getAction_key());
                        // Opening the content streaming entry from the menu sets a shared flag to
                        // "1" before the activity starts.
                        if(hamburgerMenu[position].getAction_key().equalsIgnoreCase(context.getString(R.string.content_streaming_deeplink))) {
                            SkiddoConstants.content_streaming_from_menu = "1";
                        }

                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }

                });
        }
        if(row_index==position){
            Log.d(TAG, "onBindViewHolder: "+parentMenuViewHolder.iv_arrow.getDrawable());
            // Shows the stored flag, which a tap toggles. "1" expands; anything else collapses and
            // stores "0".
            if(!hamburgerMenu[row_index].getIsExpanded().equalsIgnoreCase("1")){
                parentMenuViewHolder.iv_arrow.setImageDrawable(context.getResources().getDrawable(R.drawable.down_arrow_new_menu));
                hamburgerMenu[position].setIsExpanded("0");
                parentMenuViewHolder.child_recyclerview.setVisibility(View.GONE);
            }else{
                hamburgerMenu[position].setIsExpanded("1");
                parentMenuViewHolder.child_recyclerview.setVisibility(View.VISIBLE);
                // Records the expanded parent's name in a shared constant.
                SkiddoConstants.setParentItemClicked = hamburgerMenu[position].getName();
                // Sub-items come from the menu stored in SkiddoStroage at the same position, not
                // from this adapter's array; a new adapter and layout manager are set on every
                // bind of the expanded row.
                childMenuAdapter = new ChildMenuAdapter(activity,SkiddoStroage.getHamburgerMenu()[position].getSubItems(), drawerLayout,leftRL);
                parentMenuViewHolder.child_recyclerview.setAdapter(childMenuAdapter);
                parentMenuViewHolder.child_recyclerview.setLayoutManager(new LinearLayoutManager(context));
                parentMenuViewHolder.iv_arrow.setImageDrawable(context.getResources().getDrawable(R.drawable.up_arrow_new_menu));

            }



        }else {
            // Every row other than row_index binds collapsed and has its flag reset, so an earlier
            // expansion is not remembered.
            hamburgerMenu[position].setIsExpanded("0");
            parentMenuViewHolder.iv_arrow.setImageDrawable(context.getResources().getDrawable(R.drawable.down_arrow_new_menu));
            parentMenuViewHolder.child_recyclerview.setVisibility(View.GONE);
        }

    }

    /**
     * The profile_overview key logs the fixed event profile_ham_visit. Any other key logs
     * "hamburger_" plus the key as both arguments, so key "offers" gives "hamburger_offers".
     */
    private void logEventForProfileHamMenuClick(int position) {
        if (hamburgerMenu[position].getAction_key().equals("profile_overview")) {
            FirebaseLogger firebaseLogger = new FirebaseLogger(context);
            firebaseLogger.logEvent("profile_ham_visit", "profile_ham_visit");
        } else {
            FirebaseLogger firebaseLogger = new FirebaseLogger(context);
            firebaseLogger.logEvent("hamburger_"+hamburgerMenu[position].getAction_key(), "hamburger_"+hamburgerMenu[position].getAction_key());
        }
    }

    @Override
    public int getItemCount() {
        return hamburgerMenu.length;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Looks up the row's views once when the holder is created; the child list stays hidden until
     * its parent row is expanded.
     */
    public class ParentMenuViewHolder extends RecyclerView.ViewHolder {
        RecyclerView child_recyclerview;
        ConstraintLayout constraintLayout;
        TextView tv_description;
        TextView tv_title;
        ImageView iv_arrow,iv_icon ;
        public ParentMenuViewHolder(View itemView) {
            super(itemView);
            child_recyclerview = itemView.findViewById(R.id.child_recyclerview);
            constraintLayout = itemView.findViewById(R.id.constraintLayout);
            tv_description = itemView.findViewById(R.id.tv_description);
            tv_title = itemView.findViewById(R.id.tv_title);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            iv_arrow = itemView.findViewById(R.id.iv_arrow);


        }
    }
    /**
     * Acts only when leftRL is the open drawer. It closes all drawers, then clears the translucent
     * status flag and lets the window draw the bar background, so the status bar shows
     * status_bar_color.
     */
    public void closeDrawer(){
        if (drawerLayout.isDrawerOpen(leftRL)) {
            drawerLayout.closeDrawers();
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(context.getResources().getColor(R.color.status_bar_color));
        }
    }
}
