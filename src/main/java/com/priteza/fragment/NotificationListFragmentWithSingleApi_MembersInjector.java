/*
 * Dagger MembersInjector for NotificationListFragmentWithSingleApi, built through create from
 * three providers: a NotificationAdaptar, a RechargeUtil and a
 * RechargeAPIRetrofitFactoryForChillDeals. injectMembers takes one value from each provider and
 * passes it to the matching static setter, which writes the fragment's non-private field. The
 * setters touch nothing but their own field, so they can also be called one at a time.
 */
package com.priteza.fragment;

import com.priteza.adapter.NotificationAdaptar;
import com.priteza.network.RechargeAPIRetrofitFactoryForChillDeals;
import com.priteza.util.rechargeUtil.RechargeUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NotificationListFragmentWithSingleApi_MembersInjector implements MembersInjector<NotificationListFragmentWithSingleApi> {
  private final Provider<NotificationAdaptar> notificationAdapterProvider;

  private final Provider<RechargeUtil> rechargeUtilProvider;

  private final Provider<RechargeAPIRetrofitFactoryForChillDeals> rechargeAPIRetrofitFactoryForChillDealsProvider;

  /**
   * Private, so instances exist only through create.
   */
  private NotificationListFragmentWithSingleApi_MembersInjector(
      Provider<NotificationAdaptar> notificationAdapterProvider,
      Provider<RechargeUtil> rechargeUtilProvider,
      Provider<RechargeAPIRetrofitFactoryForChillDeals> rechargeAPIRetrofitFactoryForChillDealsProvider) {
    this.notificationAdapterProvider = notificationAdapterProvider;
    this.rechargeUtilProvider = rechargeUtilProvider;
    this.rechargeAPIRetrofitFactoryForChillDealsProvider = rechargeAPIRetrofitFactoryForChillDealsProvider;
  }

  @Override
  public void injectMembers(NotificationListFragmentWithSingleApi instance) {
    // Fields are set in the order adapter, recharge util, chill-deals factory. Each get() yields a
    // new or shared instance according to its binding's scope.
    injectNotificationAdapter(instance, notificationAdapterProvider.get());
    injectRechargeUtil(instance, rechargeUtilProvider.get());
    injectRechargeAPIRetrofitFactoryForChillDeals(instance, rechargeAPIRetrofitFactoryForChillDealsProvider.get());
  }

  public static MembersInjector<NotificationListFragmentWithSingleApi> create(
      Provider<NotificationAdaptar> notificationAdapterProvider,
      Provider<RechargeUtil> rechargeUtilProvider,
      Provider<RechargeAPIRetrofitFactoryForChillDeals> rechargeAPIRetrofitFactoryForChillDealsProvider) {
    return new NotificationListFragmentWithSingleApi_MembersInjector(notificationAdapterProvider, rechargeUtilProvider, rechargeAPIRetrofitFactoryForChillDealsProvider);
  }

  public static void injectNotificationAdapter(NotificationListFragmentWithSingleApi instance,
      NotificationAdaptar notificationAdapter) {
    instance.notificationAdapter = notificationAdapter;
  }

  public static void injectRechargeUtil(NotificationListFragmentWithSingleApi instance,
      RechargeUtil rechargeUtil) {
    instance.rechargeUtil = rechargeUtil;
  }

  /**
   * Static like the other setters, so it works without an injector instance; each call overwrites
   * the field.
   */
  public static void injectRechargeAPIRetrofitFactoryForChillDeals(
      NotificationListFragmentWithSingleApi instance,
      RechargeAPIRetrofitFactoryForChillDeals rechargeAPIRetrofitFactoryForChillDeals) {
    instance.rechargeAPIRetrofitFactoryForChillDeals = rechargeAPIRetrofitFactoryForChillDeals;
  }
}
