/*
 * Fragment screen for ready-made data bundles, hosted inside MainActivity. onCreateView marks the
 * shared constants for the data flow, logs a visit event, tints the status bar and builds a pager
 * adapter whose page count comes from the stored bundle validities. It hands the pager and adapter
 * to GetBundlesClass to load currencies. It then swaps MainActivity's menu icon for a back button
 * whose click restores the icon and opens the drawer.
 */
package com.priteza.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.nex3z.notificationbadge.NotificationBadge;
import com.pixplicity.multiviewpager.MultiViewPager;
import com.priteza.GetBundlesClass;
import com.priteza.R;
import com.priteza.fragment.BuydataSliderFragment;
import com.priteza.helper.Constants;
import com.priteza.helper.SkiddoConstants;
import com.priteza.service.responsedto.notification.Notification;
import com.priteza.util.FirebaseLogger;
import com.priteza.util.StorageUtil;

import java.util.ArrayList;

public class BuyDataActivity extends Fragment {

    MultiViewPager pager;
    FragmentStatePagerAdapter adapter;
    ArrayList<View> ViewArray;
    private float mScale = 0.7f;

    int currentpositon = 0;
    FrameLayout frame;
    ArrayList<String> correncyId;
    ImageButton main_menu_back_button;
    private Context context;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them after
     * process death or a configuration change.
     */
    public BuyDataActivity() {
        Log.e("", "");
    }

    private RelativeLayout intro;
    private FirebaseLogger firebaseLogger;
    private MyInterface listener;

    public void setListener(MyInterface listener) {
        this.listener = listener;
    }

    private Notification selectedNotification;
    private NotificationBadge mBadge;

    long TIME = 1000;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_buy_data, container, false);
        correncyId = new ArrayList<>();
        // These shared values tell code elsewhere that the current purchase flow is for data
        // bundles, so they must be set before the pages are built.
        Constants.INSTANCE.setInstanceOfBuyDataOrSms("buydata");
        SkiddoConstants.bundle_type = "DATA";
        context = requireActivity();
        this.firebaseLogger = new FirebaseLogger(context);
        firebaseLogger.logEvent("readypack_visit", "visited ready pack page");


        Window window = requireActivity().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Clearing the translucent flag and drawing the system bar background are both needed for
        // setStatusBarColor to take effect.
        window.setStatusBarColor(getResources().getColor(R.color.status_bar_color));


        pager = (MultiViewPager) view.findViewById(R.id.pager);
        frame = (FrameLayout) view.findViewById(R.id.frame_layout_for_buy_data_packages);


        adapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {


            @Override
            public int getCount() {
                // A null validity map gives zero pages rather than throwing, so the pager stays
                // empty until bundles are stored.
                return StorageUtil.getBundleMapValidities(context) != null ? StorageUtil.getBundleMapValidities(context).size() : 0;
            }

            @Override
            public Fragment getItem(int position) {
                // BuydataSliderFragment.create returns a type usable as MyInterface; the listener
                // field gets its own instance, separate from the page handed back below.
                setListener(BuydataSliderFragment.create(position,true));
                return BuydataSliderFragment.create(position,true);
            }
        };
        // The adapter is not attached to the pager here. GetBundlesClass receives the pager,
        // adapter, frame, the activity's fragment manager and a starting position of 0.
        new GetBundlesClass().getCurrencies(requireActivity(), pager, requireActivity().getSupportFragmentManager(), frame, adapter, currentpositon);

        settingBackButtonFunction();

        return view;
    }

    private void settingBackButtonFunction() {
        // The cast requires the host to be MainActivity; any other host throws ClassCastException.
        MainActivity mainActivity = (MainActivity) requireActivity();
        mainActivity.main_menu_icon.setVisibility(View.GONE);
        mainActivity.main_menu_back_button.setVisibility(View.VISIBLE);
        mainActivity.main_menu_back_button.setOnClickListener(view1 -> {
            mainActivity.main_menu_back_button.setVisibility(View.GONE);
            mainActivity.main_menu_icon.setVisibility(View.VISIBLE);
            mainActivity.showDraweer();
        });
    }

}
