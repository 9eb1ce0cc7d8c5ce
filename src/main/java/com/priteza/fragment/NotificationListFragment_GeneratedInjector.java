/*
 * Declares the single method that injects members into NotificationListFragment.
 */
package com.priteza.fragment;

public interface NotificationListFragment_GeneratedInjector {
  void injectNotificationListFragment(NotificationListFragment notificationListFragment);
}
