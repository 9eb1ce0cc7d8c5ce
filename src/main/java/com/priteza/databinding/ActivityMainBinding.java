/*
 * Binds the views of the activity_main layout to typed, final fields so callers reach them without
 * repeated id lookups. The one-argument inflate passes a null parent and no attach to the
 * three-argument inflate. That method inflates R.layout.activity_main detached, adds it to the
 * parent only when asked, and hands the root to bind. bind looks up each required view under the
 * root in a fixed order, and the first one it cannot find ends the lookup with a
 * NullPointerException naming that id. Only when every lookup succeeds does bind call the private
 * constructor, so no instance exists with an unset view field.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.nex3z.notificationbadge.NotificationBadge;
import com.pixplicity.multiviewpager.MultiViewPager;
import com.priteza.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Every field is final and assigned once, and the class has no setters, so a binding stays tied to
 * the one view tree it was built from.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot. bind passes the same object in as drawerLayout, so
     * the two fields refer to one view.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final FrameLayout appUppdateFragmentContainer;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final AVLoadingIndicatorView avi;

    @NonNull
    public final AVLoadingIndicatorView aviNotification;

    @NonNull
    public final NotificationBadge badge;

    @NonNull
    public final FrameLayout balanceFragmentContainer;

    @NonNull
    public final BottomNavigationView bottomNavigationView;

    @NonNull
    public final View bottomView;

    @NonNull
    public final RecyclerView childRecyclerviewServiceBundling;

    @NonNull
    public final TextView currtentItem;

    /**
     * Not found by id like the other views: bind casts the root to DrawerLayout for it, so it is
     * the same reference as rootView.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final View dv;

    @NonNull
    public final LinearLayout dynamicFragmentsContainer;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final FrameLayout fullFrame;

    @NonNull
    public final RelativeLayout headerSection;

    @NonNull
    public final AVLoadingIndicatorView loadingView;

    @NonNull
    public final LinearLayout lvContrainer;

    @NonNull
    public final ImageButton mainMenuBackButton;

    @NonNull
    public final ImageButton mainMenuIcon;

    @NonNull
    public final ImageButton notifbutton;

    @NonNull
    public final FrameLayout notificationFramelayout;

    @NonNull
    public final RelativeLayout notificationLayout;

    @NonNull
    public final ViewPager notificationViewPager;

    @NonNull
    public final MultiViewPager pager;

    @NonNull
    public final FrameLayout profileBalanceFragmentContainer;

    @NonNull
    public final RelativeLayout rlNotification;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final RecyclerView serviceBundlingCategoryRv;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final RelativeLayout whatYouWantInLeftDrawer;

    /**
     * Private, so bind is the only way to build a binding, and every argument has already passed
     * bind's null checks. The parameter order must match the argument list in bind: several
     * parameters share a type (three AVLoadingIndicatorView, five FrameLayout), so a swap would
     * still compile.
     */
    private ActivityMainBinding(@NonNull DrawerLayout rootView,
            @NonNull FrameLayout appUppdateFragmentContainer, @NonNull ImageView arrow,
            @NonNull AVLoadingIndicatorView avi, @NonNull AVLoadingIndicatorView aviNotification,
            @NonNull NotificationBadge badge, @NonNull FrameLayout balanceFragmentContainer,
            @NonNull BottomNavigationView bottomNavigationView, @NonNull View bottomView,
            @NonNull RecyclerView childRecyclerviewServiceBundling,
            @NonNull TextView currtentItem, @NonNull DrawerLayout drawerLayout, @NonNull View dv,
            @NonNull LinearLayout dynamicFragmentsContainer, @NonNull FrameLayout frame,
            @NonNull FrameLayout fullFrame, @NonNull RelativeLayout headerSection,
            @NonNull AVLoadingIndicatorView loadingView, @NonNull LinearLayout lvContrainer,
            @NonNull ImageButton mainMenuBackButton, @NonNull ImageButton mainMenuIcon,
            @NonNull ImageButton notifbutton, @NonNull FrameLayout notificationFramelayout,
            @NonNull RelativeLayout notificationLayout, @NonNull ViewPager notificationViewPager,
            @NonNull MultiViewPager pager, @NonNull FrameLayout profileBalanceFragmentContainer,
            @NonNull RelativeLayout rlNotification, @NonNull ScrollView scrollView,
            @NonNull RecyclerView serviceBundlingCategoryRv,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tabLayout,
            @NonNull RelativeLayout whatYouWantInLeftDrawer) {
        this.rootView = rootView;
        this.appUppdateFragmentContainer = appUppdateFragmentContainer;
        this.arrow = arrow;
        this.avi = avi;
        this.aviNotification = aviNotification;
        this.badge = badge;
        this.balanceFragmentContainer = balanceFragmentContainer;
        this.bottomNavigationView = bottomNavigationView;
        this.bottomView = bottomView;
        this.childRecyclerviewServiceBundling = childRecyclerviewServiceBundling;
        this.currtentItem = currtentItem;
        this.drawerLayout = drawerLayout;
        this.dv = dv;
        this.dynamicFragmentsContainer = dynamicFragmentsContainer;
        this.frame = frame;
        this.fullFrame = fullFrame;
        this.headerSection = headerSection;
        this.loadingView = loadingView;
        this.lvContrainer = lvContrainer;
        this.mainMenuBackButton = mainMenuBackButton;
        this.mainMenuIcon = mainMenuIcon;
        this.notifbutton = notifbutton;
        this.notificationFramelayout = notificationFramelayout;
        this.notificationLayout = notificationLayout;
        this.notificationViewPager = notificationViewPager;
        this.pager = pager;
        this.profileBalanceFragmentContainer = profileBalanceFragmentContainer;
        this.rlNotification = rlNotification;
        this.scrollView = scrollView;
        this.serviceBundlingCategoryRv = serviceBundlingCategoryRv;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabLayout = tabLayout;
        this.whatYouWantInLeftDrawer = whatYouWantInLeftDrawer;
    }

    /**
     * Narrows ViewBinding's View return type to DrawerLayout, so callers can use drawer methods on
     * the root without a cast.
     */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * The resulting root is attached to nothing; the caller must place getRoot() into a view
     * hierarchy itself.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it. When it
     * is false, parent may be null and is only handed to the inflater.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, because with true LayoutInflater returns the
        // parent instead of the layout's own root, and bind needs that root. A non-null parent
        // still lets the inflater build layout params for the root from its XML attributes.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a root inflated elsewhere, as long as it holds every required id. Example: if
     * only the arrow view is absent, the app_uppdate_fragment_container lookup passes, id becomes
     * R.id.arrow and the block is left. The message is then "Missing required view with ID: "
     * followed by that id's resource name in package:id/arrow form.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing; id then names it.
        int id;
        // A break from any failed lookup jumps straight to the throw after the block. The return
        // is the only normal exit, so the code after the block runs only for a missing view.
        missingId: {
            // Lookups run in this fixed order, so when several views are missing only the earliest
            // one in the sequence is reported.
            id = R.id.app_uppdate_fragment_container;
            // ViewBindings.findChildViewById searches the views below rootView and returns null,
            // not an exception, when the id is absent; that null is what the check turns into a
            // break.
            FrameLayout appUppdateFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (appUppdateFragmentContainer == null) {
                break missingId;
            }

            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.avi;
            AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
            if (avi == null) {
                break missingId;
            }

            id = R.id.avi_notification;
            AVLoadingIndicatorView aviNotification = ViewBindings.findChildViewById(rootView, id);
            if (aviNotification == null) {
                break missingId;
            }

            id = R.id.badge;
            NotificationBadge badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.balance_fragment_container;
            FrameLayout balanceFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (balanceFragmentContainer == null) {
                break missingId;
            }

            id = R.id.bottomNavigationView;
            BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigationView == null) {
                break missingId;
            }

            id = R.id.bottomView;
            // Declared as plain View, so whatever view carries this id is accepted without a type
            // requirement.
            View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.child_recyclerview_service_bundling;
            RecyclerView childRecyclerviewServiceBundling = ViewBindings.findChildViewById(rootView, id);
            if (childRecyclerviewServiceBundling == null) {
                break missingId;
            }

            id = R.id.currtentItem;
            TextView currtentItem = ViewBindings.findChildViewById(rootView, id);
            if (currtentItem == null) {
                break missingId;
            }

            // No lookup and no null check: the drawer is the root itself, cast rather than
            // searched for, so this step cannot leave the block. A root of another type throws
            // ClassCastException here, but only if all earlier lookups passed.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.dv;
            View dv = ViewBindings.findChildViewById(rootView, id);
            if (dv == null) {
                break missingId;
            }

            id = R.id.dynamic_fragments_container;
            LinearLayout dynamicFragmentsContainer = ViewBindings.findChildViewById(rootView, id);
            if (dynamicFragmentsContainer == null) {
                break missingId;
            }

            id = R.id.frame;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.fullFrame;
            FrameLayout fullFrame = ViewBindings.findChildViewById(rootView, id);
            if (fullFrame == null) {
                break missingId;
            }

            id = R.id.headerSection;
            RelativeLayout headerSection = ViewBindings.findChildViewById(rootView, id);
            if (headerSection == null) {
                break missingId;
            }

            id = R.id.loadingView;
            // The third AVLoadingIndicatorView after avi and aviNotification; only the id tells
            // them apart. The generic result is cast to the variable's type, so a view of another
            // type under this id fails with ClassCastException rather than the missing-view error.
            AVLoadingIndicatorView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.lv_contrainer;
            LinearLayout lvContrainer = ViewBindings.findChildViewById(rootView, id);
            if (lvContrainer == null) {
                break missingId;
            }

            id = R.id.main_menu_back_button;
            ImageButton mainMenuBackButton = ViewBindings.findChildViewById(rootView, id);
            if (mainMenuBackButton == null) {
                break missingId;
            }

            id = R.id.main_menu_icon;
            ImageButton mainMenuIcon = ViewBindings.findChildViewById(rootView, id);
            if (mainMenuIcon == null) {
                break missingId;
            }

            id = R.id.notifbutton;
            ImageButton notifbutton = ViewBindings.findChildViewById(rootView, id);
            if (notifbutton == null) {
                break missingId;
            }

            id = R.id.notification_framelayout;
            FrameLayout notificationFramelayout = ViewBindings.findChildViewById(rootView, id);
            if (notificationFramelayout == null) {
                break missingId;
            }

            id = R.id.notificationLayout;
            RelativeLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
            if (notificationLayout == null) {
                break missingId;
            }

            id = R.id.notificationViewPager;
            ViewPager notificationViewPager = ViewBindings.findChildViewById(rootView, id);
            if (notificationViewPager == null) {
                break missingId;
            }

            id = R.id.pager;
            MultiViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.profile_balance_fragment_container;
            FrameLayout profileBalanceFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (profileBalanceFragmentContainer == null) {
                break missingId;
            }

            id = R.id.rl_notification;
            RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
            if (rlNotification == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.service_bundling_category_rv;
            RecyclerView serviceBundlingCategoryRv = ViewBindings.findChildViewById(rootView, id);
            if (serviceBundlingCategoryRv == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.whatYouWantInLeftDrawer;
            RelativeLayout whatYouWantInLeftDrawer = ViewBindings.findChildViewById(rootView, id);
            if (whatYouWantInLeftDrawer == null) {
                break missingId;
            }

            // The root is cast again for the rootView parameter, so rootView and drawerLayout
            // receive one object.
            return new ActivityMainBinding((DrawerLayout) rootView, appUppdateFragmentContainer,
                    arrow, avi, aviNotification, badge, balanceFragmentContainer,
                    bottomNavigationView, bottomView, childRecyclerviewServiceBundling,
                    currtentItem, drawerLayout, dv, dynamicFragmentsContainer, frame, fullFrame,
                    headerSection, loadingView, lvContrainer, mainMenuBackButton, mainMenuIcon,
                    notifbutton, notificationFramelayout, notificationLayout, notificationViewPager,
                    pager, profileBalanceFragmentContainer, rlNotification, scrollView,
                    serviceBundlingCategoryRv, swipeRefreshLayout, tabLayout,
                    whatYouWantInLeftDrawer);
        }
        // Reached only through a break, so id holds the first required id not found.
        // getResourceName expands it to its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, which propagates out of both inflate
        // overloads as well as bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
