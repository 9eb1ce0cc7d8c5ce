/*
 * Binds the fragment_specific_fragments layout to thirteen typed child references plus its
 * RelativeLayout root. These include a loading indicator, two RecyclerViews, three
 * AppCompatButtons, two LinearLayout groups, a TabLayout with a TabItem, and three
 * AppCompatTextViews. inflate creates the tree and calls bind, and bind is the sole path that
 * constructs a holder. bind looks up each child by id in a fixed sequence and stops with an
 * exception at the first one that is absent. Every field is final and non-null once construction
 * completes.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.priteza.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentSpecificFragmentsBinding implements ViewBinding {
  /**
   * Returned by getRoot unchanged. It comes from casting bind's argument, so the layout root has
   * to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final RecyclerView bannerRecyclerview;

  @NonNull
  public final AppCompatButton btnTakeMeThere;

  @NonNull
  public final AppCompatButton leftNav;

  @NonNull
  public final LinearLayout lvNoPacksViewgroup;

  @NonNull
  public final LinearLayout lvPacksViewgroup;

  @NonNull
  public final AppCompatButton rightNav;

  @NonNull
  public final RecyclerView rvSpecificPacks;

  @NonNull
  public final TabLayout tabLayoutRenamed;

  @NonNull
  public final TabItem tabTitle;

  @NonNull
  public final AppCompatTextView tvDetails;

  @NonNull
  public final AppCompatTextView tvNoListNameType;

  @NonNull
  public final AppCompatTextView tvPartnerName;

  /**
   * Fourteen parameters of which several share a type, such as three AppCompatButtons, two
   * LinearLayouts, two RecyclerViews and three AppCompatTextViews. Swapping two arguments of the
   * same type would still compile but would bind fields to the wrong views, so the order must
   * match bind's call.
   */
  private FragmentSpecificFragmentsBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull RecyclerView bannerRecyclerview,
      @NonNull AppCompatButton btnTakeMeThere, @NonNull AppCompatButton leftNav,
      @NonNull LinearLayout lvNoPacksViewgroup, @NonNull LinearLayout lvPacksViewgroup,
      @NonNull AppCompatButton rightNav, @NonNull RecyclerView rvSpecificPacks,
      @NonNull TabLayout tabLayoutRenamed, @NonNull TabItem tabTitle,
      @NonNull AppCompatTextView tvDetails, @NonNull AppCompatTextView tvNoListNameType,
      @NonNull AppCompatTextView tvPartnerName) {
    this.rootView = rootView;
    this.avi = avi;
    this.bannerRecyclerview = bannerRecyclerview;
    this.btnTakeMeThere = btnTakeMeThere;
    this.leftNav = leftNav;
    this.lvNoPacksViewgroup = lvNoPacksViewgroup;
    this.lvPacksViewgroup = lvPacksViewgroup;
    this.rightNav = rightNav;
    this.rvSpecificPacks = rvSpecificPacks;
    this.tabLayoutRenamed = tabLayoutRenamed;
    this.tabTitle = tabTitle;
    this.tvDetails = tvDetails;
    this.tvNoListNameType = tvNoListNameType;
    this.tvPartnerName = tvPartnerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecificFragmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecificFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned View is this layout's root and not the parent; the
    // parent only contributes LayoutParams.
    View root = inflater.inflate(R.layout.fragment_specific_fragments, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws at this call, since there is no null check
      // before addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecificFragmentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The thirteen lookups run top to bottom in the same order as the constructor parameters. Only
    // the first failure is reported: if both lv_no_packs_viewgroup and rv_specific_packs are
    // missing, the message names lv_no_packs_viewgroup alone.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      // The ids use snake_case while the fields use camelCase, e.g. banner_recyclerview for
      // bannerRecyclerview. The R.id constant, not the field name, decides which view is found.
      id = R.id.banner_recyclerview;
      RecyclerView bannerRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (bannerRecyclerview == null) {
        break missingId;
      }

      id = R.id.btn_take_me_there;
      AppCompatButton btnTakeMeThere = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeMeThere == null) {
        break missingId;
      }

      id = R.id.left_nav;
      AppCompatButton leftNav = ViewBindings.findChildViewById(rootView, id);
      if (leftNav == null) {
        break missingId;
      }

      id = R.id.lv_no_packs_viewgroup;
      LinearLayout lvNoPacksViewgroup = ViewBindings.findChildViewById(rootView, id);
      if (lvNoPacksViewgroup == null) {
        break missingId;
      }

      id = R.id.lv_packs_viewgroup;
      LinearLayout lvPacksViewgroup = ViewBindings.findChildViewById(rootView, id);
      if (lvPacksViewgroup == null) {
        break missingId;
      }

      id = R.id.right_nav;
      AppCompatButton rightNav = ViewBindings.findChildViewById(rootView, id);
      if (rightNav == null) {
        break missingId;
      }

      id = R.id.rv_specific_packs;
      RecyclerView rvSpecificPacks = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecificPacks == null) {
        break missingId;
      }

      // The id tabLayout_renamed maps to the field tabLayoutRenamed, and the lookup depends on
      // this exact id string in the layout.
      id = R.id.tabLayout_renamed;
      TabLayout tabLayoutRenamed = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutRenamed == null) {
        break missingId;
      }

      // Like every other child here, tab_title must exist under the root as a TabItem, or bind
      // stops at this point and reports tab_title.
      id = R.id.tab_title;
      TabItem tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.tv_details;
      AppCompatTextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_no_list_name_type;
      AppCompatTextView tvNoListNameType = ViewBindings.findChildViewById(rootView, id);
      if (tvNoListNameType == null) {
        break missingId;
      }

      id = R.id.tv_partner_name;
      AppCompatTextView tvPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerName == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null, so each @NonNull field is
      // satisfied.
      return new FragmentSpecificFragmentsBinding((RelativeLayout) rootView, avi, bannerRecyclerview,
          btnTakeMeThere, leftNav, lvNoPacksViewgroup, lvPacksViewgroup, rightNav,
          rvSpecificPacks, tabLayoutRenamed, tabTitle, tvDetails, tvNoListNameType, tvPartnerName);
    }
    // Expands id into its resource name, so the exception identifies the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
