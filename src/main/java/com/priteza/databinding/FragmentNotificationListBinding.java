/*
 * Gives typed access to the ListView of the fragment_notification_list layout and to a
 * LinearLayout whose id marks it as the empty-list view. inflate creates the tree, and bind
 * resolves both children by id. bind returns a binding, or throws a NullPointerException that
 * names the missing id.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class FragmentNotificationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lvEmptyListView;

  @NonNull
  public final ListView lvNotification;

  private FragmentNotificationListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lvEmptyListView, @NonNull ListView lvNotification) {
    this.rootView = rootView;
    this.lvEmptyListView = lvEmptyListView;
    this.lvNotification = lvNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToParent false: the view stays detached, and its root
    // layout params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, with lv_empty_list_view checked before lv_notification. If both
    // are absent, only lv_empty_list_view is reported.
    missingId: {
      id = R.id.lv_empty_list_view;
      LinearLayout lvEmptyListView = ViewBindings.findChildViewById(rootView, id);
      if (lvEmptyListView == null) {
        break missingId;
      }

      id = R.id.lv_notification;
      ListView lvNotification = ViewBindings.findChildViewById(rootView, id);
      if (lvNotification == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated top view is not a LinearLayout.
      return new FragmentNotificationListBinding((LinearLayout) rootView, lvEmptyListView,
          lvNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
