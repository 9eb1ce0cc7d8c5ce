/*
 * Declares the single method that injects members into NotificationListFragmentWithSingleApi.
 */
package com.priteza.fragment;

public interface NotificationListFragmentWithSingleApi_GeneratedInjector {
  void injectNotificationListFragmentWithSingleApi(
      NotificationListFragmentWithSingleApi notificationListFragmentWithSingleApi);
}
