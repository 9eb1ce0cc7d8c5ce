/*
 * Gives typed access to the get_latest_contents_layout_with_list layout: a LinearLayout root and
 * six descendants, namely an AVLoadingIndicatorView, an AppCompatButton, two LinearLayout
 * containers, a RecyclerView and an AppCompatTextView. inflate builds the tree from the layout
 * resource and forwards its root to bind, which requires all six ids to resolve before calling the
 * private constructor. A tree lacking any of them, such as one without btn_take_back, makes bind
 * throw instead of returning a binding with a null field.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class GetLatestContentsLayoutWithListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final AppCompatButton btnTakeBack;

  @NonNull
  public final LinearLayout lvEmptyListView;

  /**
   * This field is looked up by R.id.lv__list_view, with a double underscore, so searching the
   * layout for lv_list_view will not find its view.
   */
  @NonNull
  public final LinearLayout lvListView;

  @NonNull
  public final RecyclerView rvLatestContents;

  @NonNull
  public final AppCompatTextView staticBottomView;

  private GetLatestContentsLayoutWithListBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull AppCompatButton btnTakeBack,
      @NonNull LinearLayout lvEmptyListView, @NonNull LinearLayout lvListView,
      @NonNull RecyclerView rvLatestContents, @NonNull AppCompatTextView staticBottomView) {
    this.rootView = rootView;
    this.avi = avi;
    this.btnTakeBack = btnTakeBack;
    this.lvEmptyListView = lvEmptyListView;
    this.lvListView = lvListView;
    this.rvLatestContents = rvLatestContents;
    this.staticBottomView = staticBottomView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetLatestContentsLayoutWithListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add getRoot() to a container itself
    // if the view is to be shown inside one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetLatestContentsLayoutWithListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root rather than the parent; the
    // manual addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.get_latest_contents_layout_with_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetLatestContentsLayoutWithListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The six lookups run in field order, and the block exits at the first failure; if both
    // lv_empty_list_view and rv_latest_contents are absent, the exception names
    // lv_empty_list_view.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.btn_take_back;
      AppCompatButton btnTakeBack = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeBack == null) {
        break missingId;
      }

      id = R.id.lv_empty_list_view;
      LinearLayout lvEmptyListView = ViewBindings.findChildViewById(rootView, id);
      if (lvEmptyListView == null) {
        break missingId;
      }

      id = R.id.lv__list_view;
      LinearLayout lvListView = ViewBindings.findChildViewById(rootView, id);
      if (lvListView == null) {
        break missingId;
      }

      id = R.id.rv_latest_contents;
      RecyclerView rvLatestContents = ViewBindings.findChildViewById(rootView, id);
      if (rvLatestContents == null) {
        break missingId;
      }

      id = R.id.static_bottom_view;
      AppCompatTextView staticBottomView = ViewBindings.findChildViewById(rootView, id);
      if (staticBottomView == null) {
        break missingId;
      }

      return new GetLatestContentsLayoutWithListBinding((LinearLayout) rootView, avi, btnTakeBack,
          lvEmptyListView, lvListView, rvLatestContents, staticBottomView);
    }
    // Resolves the failing id to its resource name, so the message ends with something like
    // :id/avi rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
