/*
 * Sets the notificationAdaptar field of a ChangePasswordActivity under Dagger's MembersInjector
 * contract. The constructor or create stores a Provider. Each injectMembers call asks that
 * Provider for a value and hands it to the static injectNotificationAdaptar, which assigns the
 * field directly, so the field must be reachable from this package.
 */
package com.priteza.activity;

import com.priteza.adapter.NotificationAdaptar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<NotificationAdaptar> notificationAdaptarProvider;

  public ChangePasswordActivity_MembersInjector(
      Provider<NotificationAdaptar> notificationAdaptarProvider) {
    this.notificationAdaptarProvider = notificationAdaptarProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<NotificationAdaptar> notificationAdaptarProvider) {
    return new ChangePasswordActivity_MembersInjector(notificationAdaptarProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // get() is called on every injection, so whether activities share one adapter depends on how
    // the Provider's binding is scoped.
    injectNotificationAdaptar(instance, notificationAdaptarProvider.get());
  }

  public static void injectNotificationAdaptar(ChangePasswordActivity instance,
      NotificationAdaptar notificationAdaptar) {
    instance.notificationAdaptar = notificationAdaptar;
  }
}
