/*
 * Dagger MembersInjector for NotificationListFragment, built through create from three providers:
 * a NotificationAdaptar, a RechargeUtil and a RechargeAPIRetrofitFactory. injectMembers takes one
 * value from each provider and hands it to the matching static setter, which assigns the
 * fragment's non-private field directly.
 */
package com.priteza.fragment;

import com.priteza.adapter.NotificationAdaptar;
import com.priteza.network.RechargeAPIRetrofitFactory;
import com.priteza.util.rechargeUtil.RechargeUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NotificationListFragment_MembersInjector implements MembersInjector<NotificationListFragment> {
  private final Provider<NotificationAdaptar> notificationAdapterProvider;

  private final Provider<RechargeUtil> rechargeUtilProvider;

  private final Provider<RechargeAPIRetrofitFactory> rechargeAPIRetrofitFactoryProvider;

  /**
   * Private, so instances exist only through create.
   */
  private NotificationListFragment_MembersInjector(
      Provider<NotificationAdaptar> notificationAdapterProvider,
      Provider<RechargeUtil> rechargeUtilProvider,
      Provider<RechargeAPIRetrofitFactory> rechargeAPIRetrofitFactoryProvider) {
    this.notificationAdapterProvider = notificationAdapterProvider;
    this.rechargeUtilProvider = rechargeUtilProvider;
    this.rechargeAPIRetrofitFactoryProvider = rechargeAPIRetrofitFactoryProvider;
  }

  @Override
  public void injectMembers(NotificationListFragment instance) {
    // Fields are set in the order adapter, recharge util, factory. Each get() yields a new or
    // shared instance according to its binding's scope.
    injectNotificationAdapter(instance, notificationAdapterProvider.get());
    injectRechargeUtil(instance, rechargeUtilProvider.get());
    injectRechargeAPIRetrofitFactory(instance, rechargeAPIRetrofitFactoryProvider.get());
  }

  public static MembersInjector<NotificationListFragment> create(
      Provider<NotificationAdaptar> notificationAdapterProvider,
      Provider<RechargeUtil> rechargeUtilProvider,
      Provider<RechargeAPIRetrofitFactory> rechargeAPIRetrofitFactoryProvider) {
    return new NotificationListFragment_MembersInjector(notificationAdapterProvider, rechargeUtilProvider, rechargeAPIRetrofitFactoryProvider);
  }

  public static void injectNotificationAdapter(NotificationListFragment instance,
      NotificationAdaptar notificationAdapter) {
    instance.notificationAdapter = notificationAdapter;
  }

  public static void injectRechargeUtil(NotificationListFragment instance,
      RechargeUtil rechargeUtil) {
    instance.rechargeUtil = rechargeUtil;
  }

  /**
   * Static, so it works without an injector instance; each call overwrites the field.
   */
  public static void injectRechargeAPIRetrofitFactory(NotificationListFragment instance,
      RechargeAPIRetrofitFactory rechargeAPIRetrofitFactory) {
    instance.rechargeAPIRetrofitFactory = rechargeAPIRetrofitFactory;
  }
}
