/*
 * Fragment screen for reward bundles inside MainActivity. It logs a visit, sets the shared data
 * color and adds RewardBundlesFragment to its frame only when none is there. It then turns
 * MainActivity's menu icon into a back button that returns to the buy-data tab by clicking that
 * bottom navigation item.
 */
package com.priteza.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.nex3z.notificationbadge.NotificationBadge;
import com.priteza.R;
import com.priteza.fragment.reward.RewardBundlesFragment;
import com.priteza.helper.SkiddoConstants;
import com.priteza.service.responsedto.notification.Notification;
import com.priteza.util.FirebaseLogger;
import com.priteza.util.NotificationUtil;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

public class BuyRewardActivity extends Fragment {

    FrameLayout fargmentFrameLayout;
    ArrayList<String> correncyId;
    FragmentStatePagerAdapter adapter;
    private float mScale = 0.7f;
    private static final String FRAGMENT_TAG = "CURRENT_FRAGMENT";
    private Context context;

    private Notification selectedNotification;
    private NotificationBadge mBadge;

    String selectedNotificationId;
    ImageButton notifButton;
    AVLoadingIndicatorView avi_notification;
    ArrayList<String> notificationdescription;
    ArrayList<String> notificationLink;
    ArrayList<String> notificationData;
    NotificationUtil notificationUtil;
    RelativeLayout rl_notification, notificationLayout;

    long TIME = 1000;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.activity_buy_reward, container, false);
        FirebaseLogger firebaseLogger = new FirebaseLogger(requireActivity());
        firebaseLogger.logEvent("rewards_pack_visit","visited ‘reward packs page");

        fargmentFrameLayout = inflate.findViewById(R.id.fargmentFrameLayout);
        // Stores the color in a shared constant so other screens can read it while the reward
        // packs are shown.
        SkiddoConstants.currentDataColor = getResources().getColor(R.color.skitcoin_data);

        // The child fragment manager restores its fragments after recreation, so this check stops
        // a second RewardBundlesFragment from being stacked in the same frame.
        if (getChildFragmentManager().findFragmentById(R.id.fargmentFrameLayout) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fargmentFrameLayout, RewardBundlesFragment.create())
                    .commit();
        }
        backBtnClick();
        return inflate;
    }

    public void backBtnClick() {
        // Despite its name, this method only sets up the back button. The cast requires
        // MainActivity as the host.
        MainActivity mainActivity = (MainActivity) requireActivity();
        mainActivity.main_menu_icon.setVisibility(View.GONE);
        mainActivity.main_menu_back_button.setVisibility(View.VISIBLE);
        mainActivity.main_menu_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainActivity.main_menu_back_button.setVisibility(View.GONE);
                mainActivity.main_menu_icon.setVisibility(View.VISIBLE);
                View item = mainActivity.bottomNavigationView.findViewById(R.id.buy_data);
                // performClick on the navigation item's view acts like a user tap, so the bottom
                // navigation's own selection handling switches the tab. If that item is missing
                // from the view, this throws a NullPointerException.
                item.performClick();
            }
        });
    }
}
