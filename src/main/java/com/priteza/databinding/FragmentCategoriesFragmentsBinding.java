/*
 * Wraps the fragment_categories_fragments layout in a typed holder. It exposes a banner list, a
 * categories list, a tab layout, left and right navigation buttons, partner text views, a
 * dashboard button, and two view groups for the states with and without packs. The inflate
 * overloads produce the root and delegate to bind. bind looks up all ten required children in a
 * fixed order before constructing the holder, and throws a NullPointerException with the resource
 * name of the first ID it cannot find.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.priteza.R;

public final class FragmentCategoriesFragmentsBinding implements ViewBinding {
  /**
   * Private root of the layout. getRoot exposes it as a LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bannerRecyclerview;

  @NonNull
  public final AppCompatButton dashboard;

  @NonNull
  public final AppCompatTextView detailsPartner;

  @NonNull
  public final AppCompatImageButton leftNav;

  @NonNull
  public final LinearLayout lvNoPacksViewgroup;

  @NonNull
  public final LinearLayout lvPacksViewgroup;

  @NonNull
  public final AppCompatImageButton rightNav;

  @NonNull
  public final RecyclerView rvCategoriesList;

  @NonNull
  public final TabLayout tabLayoutRenamed;

  @NonNull
  public final AppCompatTextView tvPartnerName;

  /**
   * Private, so callers cannot build a binding with null children. Only bind creates one, after
   * checking each lookup.
   */
  private FragmentCategoriesFragmentsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bannerRecyclerview, @NonNull AppCompatButton dashboard,
      @NonNull AppCompatTextView detailsPartner, @NonNull AppCompatImageButton leftNav,
      @NonNull LinearLayout lvNoPacksViewgroup, @NonNull LinearLayout lvPacksViewgroup,
      @NonNull AppCompatImageButton rightNav, @NonNull RecyclerView rvCategoriesList,
      @NonNull TabLayout tabLayoutRenamed, @NonNull AppCompatTextView tvPartnerName) {
    this.rootView = rootView;
    this.bannerRecyclerview = bannerRecyclerview;
    this.dashboard = dashboard;
    this.detailsPartner = detailsPartner;
    this.leftNav = leftNav;
    this.lvNoPacksViewgroup = lvNoPacksViewgroup;
    this.lvPacksViewgroup = lvPacksViewgroup;
    this.rightNav = rightNav;
    this.rvCategoriesList = rvCategoriesList;
    this.tabLayoutRenamed = tabLayoutRenamed;
    this.tvPartnerName = tvPartnerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent, no attaching, and the root carries no container layout
   * params.
   */
  @NonNull
  public static FragmentCategoriesFragmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.fragment_categories_fragments, parent, false);
    // Manual attaching uses parent directly, so requesting it with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesFragmentsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Labeled block whose early exit leaves id holding the ID that was not found, which the error
    // path reports.
    missingId: {
      id = R.id.banner_recyclerview;
      RecyclerView bannerRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (bannerRecyclerview == null) {
        break missingId;
      }

      id = R.id.dashboard;
      // The variable's type is the cast target. A view with the dashboard ID but another class
      // would raise ClassCastException instead of the missing-view error.
      AppCompatButton dashboard = ViewBindings.findChildViewById(rootView, id);
      if (dashboard == null) {
        break missingId;
      }

      id = R.id.details_partner;
      AppCompatTextView detailsPartner = ViewBindings.findChildViewById(rootView, id);
      if (detailsPartner == null) {
        break missingId;
      }

      id = R.id.left_nav;
      AppCompatImageButton leftNav = ViewBindings.findChildViewById(rootView, id);
      if (leftNav == null) {
        break missingId;
      }

      id = R.id.lv_no_packs_viewgroup;
      // Both the no-packs group and the packs group are required, so the layout must declare both,
      // whichever one is shown at run time.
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
      AppCompatImageButton rightNav = ViewBindings.findChildViewById(rootView, id);
      if (rightNav == null) {
        break missingId;
      }

      id = R.id.rv_categories_list;
      // A second RecyclerView separate from banner_recyclerview. The two IDs must differ for each
      // field to reach its own list.
      RecyclerView rvCategoriesList = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoriesList == null) {
        break missingId;
      }

      id = R.id.tabLayout_renamed;
      // The lookup uses the ID tabLayout_renamed exactly as spelled in the layout resources.
      TabLayout tabLayoutRenamed = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutRenamed == null) {
        break missingId;
      }

      id = R.id.tv_partner_name;
      AppCompatTextView tvPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. It runs only once all ten children are
      // found.
      return new FragmentCategoriesFragmentsBinding((LinearLayout) rootView, bannerRecyclerview,
          dashboard, detailsPartner, leftNav, lvNoPacksViewgroup, lvPacksViewgroup, rightNav,
          rvCategoriesList, tabLayoutRenamed, tvPartnerName);
    }
    // Example: if right_nav is absent, id holds R.id.right_nav and the exception message ends with
    // its package:id/right_nav name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
