/*
 * Sets up the notification screen inside an activity. It first wires the notification ViewPager,
 * tab layout and badge together. It then posts a transaction that replaces the notification frame
 * with a list fragment for the stored category.
 */
package com.priteza.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nex3z.notificationbadge.NotificationBadge;
import com.priteza.R;
import com.priteza.fragment.NotificationListFragment;
import com.priteza.storage.SkiddoStroage;

public class NotificationUtilForLayout {

    public static void setTabsForNotificationLayout(Context contextParam, NotificationBadge mBadge) {
        // The casts require contextParam to be a FragmentActivity whose layout contains
        // notificationViewPager and tabLayout. Any other Context throws ClassCastException.
        ViewPagerInstantiateClass.Companion.createViewPager(
                contextParam,
                (ViewPager) ((FragmentActivity) contextParam).findViewById(R.id.notificationViewPager),
                ((FragmentActivity) contextParam).getSupportFragmentManager(),
                (TabLayout) ((Activity) contextParam).findViewById(R.id.tabLayout),
                mBadge
        );

        // Posting runs the fragment replacement after the current work, once createViewPager has
        // returned. new Handler() needs a Looper on the calling thread.
        new Handler().post(() -> {
            FragmentTransaction ft = ((FragmentActivity) contextParam).getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.notification_framelayout, NotificationListFragment.Companion.newInstance(SkiddoStroage.getCategory()));

            ft.addToBackStack(null);
            // Avoids IllegalStateException if the activity has already saved its state, at the
            // cost of the transaction possibly being lost on restore.
            ft.commitAllowingStateLoss();
        });

    }
}
