/*
 * Injects a ReloadRevampFragmentWithSingleApi with four dependencies. Three match the
 * ReloadRevampFragment injector: an ActiveAPIRetrofitFactory, a RechargeUtil and a
 * RechargeAPIRetrofitFactory. The fourth is a RechargeAPIRetrofitFactoryForChillDeals. create is
 * the only way to build the injector, and the four providers it keeps never change. injectMembers
 * reads each provider once and passes the value to a static setter that writes the fragment field
 * directly, so the fragment's fields must stay non-private in this package.
 */
package com.priteza.fragment;

import com.priteza.network.ActiveAPIRetrofitFactory;
import com.priteza.network.RechargeAPIRetrofitFactory;
import com.priteza.network.RechargeAPIRetrofitFactoryForChillDeals;
import com.priteza.util.rechargeUtil.RechargeUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReloadRevampFragmentWithSingleApi_MembersInjector implements MembersInjector<ReloadRevampFragmentWithSingleApi> {
  private final Provider<ActiveAPIRetrofitFactory> activeAPIRetrofitFactoryProvider;

  private final Provider<RechargeUtil> rechargeUtilProvider;

  private final Provider<RechargeAPIRetrofitFactory> rechargeAPIRetrofitFactoryProvider;

  /**
   * Provider type parameters are invariant, so this provider and the RechargeAPIRetrofitFactory
   * one cannot be swapped in create without a compile error.
   */
  private final Provider<RechargeAPIRetrofitFactoryForChillDeals> rechargeAPIRetrofitFactoryForChillDealsProvider;

  /**
   * Private, so instances come only from create.
   */
  private ReloadRevampFragmentWithSingleApi_MembersInjector(
      Provider<ActiveAPIRetrofitFactory> activeAPIRetrofitFactoryProvider,
      Provider<RechargeUtil> rechargeUtilProvider,
      Provider<RechargeAPIRetrofitFactory> rechargeAPIRetrofitFactoryProvider,
      Provider<RechargeAPIRetrofitFactoryForChillDeals> rechargeAPIRetrofitFactoryForChillDealsProvider) {
    this.activeAPIRetrofitFactoryProvider = activeAPIRetrofitFactoryProvider;
    this.rechargeUtilProvider = rechargeUtilProvider;
    this.rechargeAPIRetrofitFactoryProvider = rechargeAPIRetrofitFactoryProvider;
    this.rechargeAPIRetrofitFactoryForChillDealsProvider = rechargeAPIRetrofitFactoryForChillDealsProvider;
  }

  public static MembersInjector<ReloadRevampFragmentWithSingleApi> create(
      Provider<ActiveAPIRetrofitFactory> activeAPIRetrofitFactoryProvider,
      Provider<RechargeUtil> rechargeUtilProvider,
      Provider<RechargeAPIRetrofitFactory> rechargeAPIRetrofitFactoryProvider,
      Provider<RechargeAPIRetrofitFactoryForChillDeals> rechargeAPIRetrofitFactoryForChillDealsProvider) {
    return new ReloadRevampFragmentWithSingleApi_MembersInjector(activeAPIRetrofitFactoryProvider, rechargeUtilProvider, rechargeAPIRetrofitFactoryProvider, rechargeAPIRetrofitFactoryForChillDealsProvider);
  }

  @Override
  public void injectMembers(ReloadRevampFragmentWithSingleApi instance) {
    // The four providers are read in declaration order. An exception from one leaves the fields
    // after it unset, while the earlier ones are already written.
    injectActiveAPIRetrofitFactory(instance, activeAPIRetrofitFactoryProvider.get());
    injectRechargeUtil(instance, rechargeUtilProvider.get());
    injectRechargeAPIRetrofitFactory(instance, rechargeAPIRetrofitFactoryProvider.get());
    injectRechargeAPIRetrofitFactoryForChillDeals(instance, rechargeAPIRetrofitFactoryForChillDealsProvider.get());
  }

  public static void injectActiveAPIRetrofitFactory(ReloadRevampFragmentWithSingleApi instance,
      ActiveAPIRetrofitFactory activeAPIRetrofitFactory) {
    instance.activeAPIRetrofitFactory = activeAPIRetrofitFactory;
  }

  public static void injectRechargeUtil(ReloadRevampFragmentWithSingleApi instance,
      RechargeUtil rechargeUtil) {
    instance.rechargeUtil = rechargeUtil;
  }

  public static void injectRechargeAPIRetrofitFactory(ReloadRevampFragmentWithSingleApi instance,
      RechargeAPIRetrofitFactory rechargeAPIRetrofitFactory) {
    instance.rechargeAPIRetrofitFactory = rechargeAPIRetrofitFactory;
  }

  /**
   * Static and public so this field can be set alone. Whatever is passed, null included, is stored
   * without checks.
   */
  public static void injectRechargeAPIRetrofitFactoryForChillDeals(
      ReloadRevampFragmentWithSingleApi instance,
      RechargeAPIRetrofitFactoryForChillDeals rechargeAPIRetrofitFactoryForChillDeals) {
    instance.rechargeAPIRetrofitFactoryForChillDeals = rechargeAPIRetrofitFactoryForChillDeals;
  }
}
