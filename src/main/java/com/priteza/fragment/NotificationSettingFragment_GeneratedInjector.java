/*
 * Declares the single method that injects members into NotificationSettingFragment.
 */
package com.priteza.fragment;

public interface NotificationSettingFragment_GeneratedInjector {
  void injectNotificationSettingFragment(NotificationSettingFragment notificationSettingFragment);
}
