/*
 * Builds the rows of a hamburger-menu submenu from SubItems, keeping only the entries whose status
 * is "1" (ignoring case) in counter_arryay, which then drives the row count and binding. Tapping a
 * row colours its text and, when the row has an action key, logs analytics or sets shared flags in
 * SkiddoConstants and restarts MainActivity with that key in the "data" extra. Every tap then
 * closes the drawer. closeDrawer uses the drawer layout and left RelativeLayout passed at
 * construction, and the window of the same MainActivity.
 */
package com.priteza.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.priteza.R;
import com.priteza.activity.MainActivity;
import com.priteza.helper.SkiddoConstants;
import com.priteza.service.responsedto.appSettings.SubItems;
import com.priteza.util.FirebaseLogger;

import java.util.ArrayList;

public class ChildMenuAdapter extends RecyclerView.Adapter<ChildMenuAdapter.ChildMenuViewHolder> {

    private static final String TAG = "ChildMenuAdapter";
    Context context;
    SubItems[] hamburgerMenu;
    DrawerLayout drawerLayout;
    RelativeLayout leftRL;
    MainActivity activity;
    /**
     * Filtered copy of hamburgerMenu; the positions the RecyclerView passes in index this list,
     * not the raw array.
     */
    ArrayList<SubItems>counter_arryay=new ArrayList<>();

    public ChildMenuAdapter(MainActivity activity, SubItems[] hamburgerMenu, DrawerLayout drawerLayout, RelativeLayout leftRL) {
        this.context = activity;
        this.activity = activity;
        this.hamburgerMenu = hamburgerMenu;
        this.leftRL = leftRL;
        this.drawerLayout = drawerLayout;
        counter_arryay.clear();
        // Keeps the array order; a null array or an item with a null status throws here, and an
        // empty array gives an adapter with no rows.
        for(int i=0;i<hamburgerMenu.length;i++)
        {
            if(hamburgerMenu[i].getStatus().equalsIgnoreCase("1"))
            {
                counter_arryay.add(hamburgerMenu[i]);
            }
        }
    }

    @NonNull
    @Override
    public ChildMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.child_row_menu, parent, false);
        return new ChildMenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ChildMenuViewHolder holder, final int position) {
        if (counter_arryay.get(position).getStatus().equalsIgnoreCase("1")) {
            holder.textView.setText(counter_arryay.get(position).getName());
            holder.constraintLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Read when the row is tapped, using the position captured when the row was
                    // bound.
                    String action_key = counter_arryay.get(position).getAction_key();
                    if (action_key != null && action_key.contains("profile")) {
                        SkiddoConstants.BACKTOFRAGMENT = "FromMyProfileSubMenu";
                    }
                    holder.textView.setTextColor(context.getResources().getColor(R.color.submenu_selected_color));

                    // A null key skips logging and navigation, but the drawer still closes below.
                    if (action_key != null) {

                        callFirbaseLoggerForHamburgerMenu(position);
                        Intent myActivityIntent = new Intent(context, MainActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("data", action_key);
                        myActivityIntent.putExtras(bundle);
                        context.startActivity(myActivityIntent);
                    }
                    closeDrawer();
                }
            });

            // The last row hides its divider and gets the last-child background; with 4 visible
            // items, only position 3 matches.
            if (position == counter_arryay.size() - 1) {
                holder.view2.setVisibility(View.INVISIBLE);
                holder.constraintLayout.setBackground(context.getResources().getDrawable(R.drawable.hamburger_menu_last_child_background));
            }
        } else {
            holder.constraintLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only called after the click handler has checked that the key is non-null, so these equals
     * calls cannot hit a null key. "secret_deals" and "reward_offer" each log one named event
     * through a new FirebaseLogger. The content-streaming deeplink string from resources sets
     * SkiddoConstants.content_streaming_from_menu to "1". Any other key does nothing.
     */
    private void callFirbaseLoggerForHamburgerMenu(int position) {
        if(counter_arryay.get(position).getAction_key().equals("secret_deals"))
        {
            FirebaseLogger firebaseLogger = new FirebaseLogger(context);
            firebaseLogger.logEvent( "hamburger_secretdeal",
                    "visited secret deal from hamburger menu");
        }
        else if(counter_arryay.get(position).getAction_key().equals("reward_offer"))
        {
            FirebaseLogger firebaseLogger = new FirebaseLogger(context);
            firebaseLogger.logEvent( "reward_offer_hamburger_menu",
                    "visited reward offer from hamburger menu");
        }
        else if(counter_arryay.get(position).getAction_key().equals(context.getString(R.string.content_streaming_deeplink)))
        {
            SkiddoConstants.content_streaming_from_menu = "1";
        }
    }

    @Override
    public int getItemCount() {

        return counter_arryay.size();
    }

    /**
     * Acts only when the left panel is open, so a call made with the drawer already closed changes
     * nothing. Besides closing the drawers, it lets the window draw the system-bar background,
     * removes the translucent-status flag and applies the status_bar_color resource.
     */
    public void closeDrawer() {
        if (drawerLayout.isDrawerOpen(leftRL)) {
            drawerLayout.closeDrawers();
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(context.getResources().getColor(R.color.status_bar_color));
        }
    }

    /**
     * Holds the row container that gets the click listener and background, the label, and the
     * divider that is hidden on the last row.
     */
    public class ChildMenuViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout constraintLayout;
        TextView textView;
        View view2;

        public ChildMenuViewHolder(@NonNull View itemView) {
            super(itemView);
            constraintLayout = itemView.findViewById(R.id.constraintLayout);
            textView = itemView.findViewById(R.id.textView);
            view2 = itemView.findViewById(R.id.view2);
        }
    }

    /**
     * Ids equal positions, so a row's id changes whenever the filtered list changes.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }
}
