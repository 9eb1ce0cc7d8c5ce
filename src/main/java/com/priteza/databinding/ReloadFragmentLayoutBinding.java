/*
 * Binds reload_fragment_layout, whose ConstraintLayout root holds twenty required children: two
 * RecyclerViews, two AppCompatEditTexts, an AppCompatButton, an AVLoadingIndicatorView, TextView
 * and AppCompatTextView fields, a FontFitTextView, several containers and two plain Views. inflate
 * creates the tree and passes its root to bind. bind checks the children in a fixed order and
 * throws NullPointerException naming the first absent ID. Only when all twenty are found does it
 * build the binding through the private constructor, so every public field is non-null and, being
 * final, is never reassigned.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.util.FontFitTextView;
import com.wang.avi.AVLoadingIndicatorView;

public final class ReloadFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * R.id.avi is also bound by RabbitHoleWebViewBinding with the same type; lookups are scoped to
   * each root, so one ID serves both layouts.
   */
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final AppCompatButton btnReload;

  /**
   * A nested ConstraintLayout, distinct from rootView; the root is exposed only through getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * editText and editText2 share a type, so only their IDs tell them apart; swapping them in the
   * constructor call would still compile.
   */
  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatEditText editText2;

  @NonNull
  public final AppCompatImageView ivQuestion;

  @NonNull
  public final LinearLayout lvEditField;

  @NonNull
  public final RelativeLayout lvEditMsisdnField;

  @NonNull
  public final RelativeLayout rlUseless;

  /**
   * rvChillDeals and rvReloadAmount are both RecyclerViews, so the same swap risk applies to them.
   */
  @NonNull
  public final RecyclerView rvChillDeals;

  @NonNull
  public final RecyclerView rvReloadAmount;

  /**
   * A plain TextView, while textView4 and tv4 are AppCompatTextView; the layout must declare
   * compatible classes under each ID.
   */
  @NonNull
  public final TextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tvStatic1;

  @NonNull
  public final AppCompatTextView tvStatic2;

  @NonNull
  public final AppCompatTextView tvStatic88;

  /**
   * Declared as FontFitTextView, so the view under R.id.tv_static_title must be that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final FontFitTextView tvStaticTitle;

  /**
   * view5 and viewEditBar are typed only as View, so bind accepts any view class under their IDs,
   * and callers needing a subtype must cast.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final View viewEditBar;

  /**
   * Twenty-one parameters with repeated types (five AppCompatTextViews, two of several others), so
   * the order here must stay aligned with the return statement in bind.
   */
  private ReloadFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull AppCompatButton btnReload,
      @NonNull ConstraintLayout constraintLayout2, @NonNull AppCompatEditText editText,
      @NonNull AppCompatEditText editText2, @NonNull AppCompatImageView ivQuestion,
      @NonNull LinearLayout lvEditField, @NonNull RelativeLayout lvEditMsisdnField,
      @NonNull RelativeLayout rlUseless, @NonNull RecyclerView rvChillDeals,
      @NonNull RecyclerView rvReloadAmount, @NonNull TextView textView3,
      @NonNull AppCompatTextView textView4, @NonNull AppCompatTextView tv4,
      @NonNull AppCompatTextView tvStatic1, @NonNull AppCompatTextView tvStatic2,
      @NonNull AppCompatTextView tvStatic88, @NonNull FontFitTextView tvStaticTitle,
      @NonNull View view5, @NonNull View viewEditBar) {
    this.rootView = rootView;
    this.avi = avi;
    this.btnReload = btnReload;
    this.constraintLayout2 = constraintLayout2;
    this.editText = editText;
    this.editText2 = editText2;
    this.ivQuestion = ivQuestion;
    this.lvEditField = lvEditField;
    this.lvEditMsisdnField = lvEditMsisdnField;
    this.rlUseless = rlUseless;
    this.rvChillDeals = rvChillDeals;
    this.rvReloadAmount = rvReloadAmount;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tv4 = tv4;
    this.tvStatic1 = tvStatic1;
    this.tvStatic2 = tvStatic2;
    this.tvStatic88 = tvStatic88;
    this.tvStaticTitle = tvStaticTitle;
    this.view5 = view5;
    this.viewEditBar = viewEditBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, not constraintLayout2.
    return rootView;
  }

  @NonNull
  public static ReloadFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are ignored and the view stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReloadFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root, which bind casts, while
    // parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.reload_fragment_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReloadFragmentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to report the ID of the first missing view.
    int id;
    missingId: {
      // id is updated before every lookup, so after any break it holds exactly the ID that failed.
      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.btn_reload;
      AppCompatButton btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.editText;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editText2;
      AppCompatEditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.iv_question;
      AppCompatImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.lv_edit_field;
      LinearLayout lvEditField = ViewBindings.findChildViewById(rootView, id);
      if (lvEditField == null) {
        break missingId;
      }

      id = R.id.lv_edit_msisdn_field;
      RelativeLayout lvEditMsisdnField = ViewBindings.findChildViewById(rootView, id);
      if (lvEditMsisdnField == null) {
        break missingId;
      }

      id = R.id.rl_useless;
      RelativeLayout rlUseless = ViewBindings.findChildViewById(rootView, id);
      if (rlUseless == null) {
        break missingId;
      }

      id = R.id.rv_chill_deals;
      RecyclerView rvChillDeals = ViewBindings.findChildViewById(rootView, id);
      if (rvChillDeals == null) {
        break missingId;
      }

      id = R.id.rv_reload_amount;
      RecyclerView rvReloadAmount = ViewBindings.findChildViewById(rootView, id);
      if (rvReloadAmount == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      AppCompatTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv4;
      AppCompatTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_static_1;
      AppCompatTextView tvStatic1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatic1 == null) {
        break missingId;
      }

      id = R.id.tv_static_2;
      AppCompatTextView tvStatic2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatic2 == null) {
        break missingId;
      }

      id = R.id.tv_static_88;
      AppCompatTextView tvStatic88 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatic88 == null) {
        break missingId;
      }

      id = R.id.tv_static_title;
      FontFitTextView tvStaticTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticTitle == null) {
        break missingId;
      }

      // A View lookup succeeds for any class under this ID; it fails only when no view carries
      // R.id.view5.
      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_edit_bar;
      View viewEditBar = ViewBindings.findChildViewById(rootView, id);
      if (viewEditBar == null) {
        break missingId;
      }

      // Reached only after all twenty checks pass; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ReloadFragmentLayoutBinding((ConstraintLayout) rootView, avi, btnReload,
          constraintLayout2, editText, editText2, ivQuestion, lvEditField, lvEditMsisdnField,
          rlUseless, rvChillDeals, rvReloadAmount, textView3, textView4, tv4, tvStatic1, tvStatic2,
          tvStatic88, tvStaticTitle, view5, viewEditBar);
    }
    // For example, a missing view_edit_bar is reported by its resource name after the nineteen
    // earlier lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
