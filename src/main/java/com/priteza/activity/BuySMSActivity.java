/*
 * Shows an SMS bundle screen inside MainActivity: a two-page pager of BuySMSSliderFragment cards
 * above a frame that holds the bundle list for the selected card. onCreateView styles the status
 * bar, builds the pager, swaps the host's menu icon for a back button and loads
 * CasualBundlesFragment for page 0. The page-change listener then puts CasualBundlesFragment (page
 * 0) or FamilyBundlesFragment (page 1) in the frame, and updates the shared
 * SkiddoConstants.currentDataColor and both cards' colors to match. The back button restores the
 * menu icon and clicks the buy_data bottom-navigation item.
 */
package com.priteza.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pixplicity.multiviewpager.MultiViewPager;
import com.priteza.R;
import com.priteza.fragment.BuySMSSliderFragment;
import com.priteza.fragment.CasualBundlesFragment;
import com.priteza.fragment.FamilyBundlesFragment;
import com.priteza.helper.Constants;
import com.priteza.helper.FieldValidator;
import com.priteza.helper.SkiddoConstants;
import com.priteza.util.ScalePageTransformer;

import java.util.ArrayList;

public class BuySMSActivity extends Fragment {

    MultiViewPager pager;
    private static final String FRAGMENT_TAG = "CURRENT_FRAGMENT";

    FrameLayout frame;
    ArrayList<String> correncyId;
    private float mScale = 0.7f;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Written to the shared Constants object before the pager and its ScalePageTransformer are
        // set up.
        Constants.INSTANCE.setMIN_SCALE(0.5f);
        View v = inflater.inflate(R.layout.activity_buy_sms, container, false);


        // The translucent-status flag is cleared and system-bar backgrounds are enabled because
        // setStatusBarColor only takes effect under those window flags.
        Window w = requireActivity().getWindow();
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.setStatusBarColor(getResources().getColor(R.color.status_bar_color));
        pager = v.findViewById(R.id.pager);
        frame = v.findViewById(R.id.frame_for_sms);
        pager.setPageTransformer(false, new ScalePageTransformer());

        // Set here because onPageSelected is not called for the starting page, so page 0's color
        // would otherwise never be assigned.
        SkiddoConstants.currentDataColor = getResources().getColor(R.color.casusal_sms);

        // Uses the child fragment manager because the cards live inside this fragment. getCount
        // fixes the pager at positions 0 and 1, which the listener's plus-one and minus-one
        // neighbour lookups rely on.
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return BuySMSSliderFragment.create(position, true);
            }

            @Override
            public int getCount() {
                return 2;
            }
        };
        pager.setAdapter(adapter);

        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        MainActivity activity = (MainActivity) requireActivity();

        activity.main_menu_icon.setVisibility(View.GONE);
        activity.main_menu_back_button.setVisibility(View.VISIBLE);

        activity.main_menu_back_button.setOnClickListener(view -> {
            activity.main_menu_back_button.setVisibility(View.GONE);
            activity.main_menu_icon.setVisibility(View.VISIBLE);
            activity.bottomNavigationView.findViewById(R.id.buy_data).performClick();
        });


        // The first bundle list is loaded by hand for the same reason as the color above: the
        // listener is attached later, and page 0 is never reported as selected.
        pager.setCurrentItem(0);
        frame.removeAllViews();
        requireActivity().getSupportFragmentManager().beginTransaction().
                replace(R.id.frame_for_sms, CasualBundlesFragment.create(0)).
                commit();


        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (i == 0) {
                    // Replacing, not adding, keeps the frame to a single bundle list.
                    frame.removeAllViews();
                    requireActivity().getSupportFragmentManager().beginTransaction().
                            replace(R.id.frame_for_sms, CasualBundlesFragment.create(i)).
                            commit();
                    // instantiateItem returns the adapter's fragment for a position. So with i =
                    // 0, the current card (0) gets changeColor(2) and its right neighbour (1) gets
                    // changeColorNext(2).
                    SkiddoConstants.currentDataColor = getResources().getColor(R.color.casusal_sms);
                    ((BuySMSSliderFragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).changeColor(2);
                    ((BuySMSSliderFragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem() + 1)).changeColorNext(2);

                }

                if (i == 1) {
                    frame.removeAllViews();
                    requireActivity().getSupportFragmentManager().beginTransaction().
                            replace(R.id.frame_for_sms, FamilyBundlesFragment.create(i)).
                            commit();
                    // Mirror of page 0: the current card (1) gets changeColor(2), and position 1 -
                    // 1 = 0 gets changeColorPrivious(2).
                    SkiddoConstants.currentDataColor = getResources().getColor(R.color.enterprise_sms);
                    ((BuySMSSliderFragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).changeColor(2);
                    ((BuySMSSliderFragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem() - 1)).changeColorPrivious(2);

                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        return v;
    }

    /**
     * The title is applied only when FieldValidator.notValidString(title) returns true. The dialog
     * is not cancelable, so only the OK button closes it.
     */
    private void showAlert(String title, String message) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireActivity());
        if (FieldValidator.notValidString(title))
            alertDialog.setTitle(title);

        alertDialog.setMessage(message);
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton(getString(R.string.ok),
                (dialog, which) -> {
                    dialog.dismiss();

                });
        alertDialog.show();

    }

    /**
     * Both Yes and No only dismiss the dialog, and a back press cannot close it because it is not
     * cancelable.
     */
    private void showCloseAlert() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireActivity());
        alertDialog.setTitle(R.string.alert);
        alertDialog.setMessage(R.string.confirmation_message);
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton(getString(R.string.yes),
                (dialog, which) -> {
                    dialog.dismiss();
                });
        alertDialog.setNegativeButton(getString(R.string.no),
                (dialog, which) -> {
                    dialog.dismiss();

                });
        alertDialog.show();

    }
}
