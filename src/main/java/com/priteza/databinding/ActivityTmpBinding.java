/*
 * Holds the views of the activity_tmp layout: a text field, two image buttons, four
 * relative-layout containers and a list view, all looked up by id under one RelativeLayout root.
 * inflate creates the tree from the layout and hands its root to bind. bind either returns a
 * binding whose final public fields are all non-null or throws, naming the first id that is
 * absent. The class does no wiring between the views; callers read the fields and set them up.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class ActivityTmpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dataPackExp;

  @NonNull
  public final ImageButton emergencyLoanTitle;

  @NonNull
  public final RelativeLayout headerSection;

  @NonNull
  public final RelativeLayout icon;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout noHistoryLayout;

  @NonNull
  public final ImageButton notifbutton;

  @NonNull
  public final RelativeLayout packageText;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. The argument order here must match the call at the end of bind, because
   * several parameters share a type.
   */
  private ActivityTmpBinding(@NonNull RelativeLayout rootView, @NonNull TextView dataPackExp,
      @NonNull ImageButton emergencyLoanTitle, @NonNull RelativeLayout headerSection,
      @NonNull RelativeLayout icon, @NonNull ListView listView,
      @NonNull RelativeLayout noHistoryLayout, @NonNull ImageButton notifbutton,
      @NonNull RelativeLayout packageText) {
    this.rootView = rootView;
    this.dataPackExp = dataPackExp;
    this.emergencyLoanTitle = emergencyLoanTitle;
    this.headerSection = headerSection;
    this.icon = icon;
    this.listView = listView;
    this.noHistoryLayout = noHistoryLayout;
    this.notifbutton = notifbutton;
    this.packageText = packageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTmpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only supplies layout parameters. When
    // attachToParent is true, the addView below does the attaching, and a null parent would fail
    // at that call.
    View root = inflater.inflate(R.layout.activity_tmp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTmpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom, and the first null ends the search. For example, if dataPackExp
    // is found but emergencyLoanTitle is not, id holds R.id.emergencyLoanTitle when the break
    // happens, and the remaining six ids are never searched.
    missingId: {
      id = R.id.dataPackExp;
      TextView dataPackExp = ViewBindings.findChildViewById(rootView, id);
      if (dataPackExp == null) {
        break missingId;
      }

      id = R.id.emergencyLoanTitle;
      ImageButton emergencyLoanTitle = ViewBindings.findChildViewById(rootView, id);
      if (emergencyLoanTitle == null) {
        break missingId;
      }

      id = R.id.headerSection;
      RelativeLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.icon;
      RelativeLayout icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The layout id is no_historyLayout, while the field that holds the view is noHistoryLayout.
      id = R.id.no_historyLayout;
      RelativeLayout noHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (noHistoryLayout == null) {
        break missingId;
      }

      id = R.id.notifbutton;
      ImageButton notifbutton = ViewBindings.findChildViewById(rootView, id);
      if (notifbutton == null) {
        break missingId;
      }

      id = R.id.packageText;
      RelativeLayout packageText = ViewBindings.findChildViewById(rootView, id);
      if (packageText == null) {
        break missingId;
      }

      return new ActivityTmpBinding((RelativeLayout) rootView, dataPackExp, emergencyLoanTitle,
          headerSection, icon, listView, noHistoryLayout, notifbutton, packageText);
    }
    // getResourceName gives the full name in package:type/entry form, so the message shows which
    // id was missing. The exception reaches whoever called inflate or bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
