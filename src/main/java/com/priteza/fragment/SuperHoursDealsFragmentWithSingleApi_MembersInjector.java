/*
 * Dagger member injector that fills three package-visible fields of
 * SuperHoursDealsFragmentWithSingleApi: superHourNetworkUtil, rechargeUtil and
 * rechargeAPIRetrofitFactoryForChillDeals. create stores one Provider per field. injectMembers
 * asks each provider for an instance, in that order, and passes it to the matching public static
 * setter. Each setter only assigns its field, so it can also be called directly to set a single
 * dependency.
 */
package com.priteza.fragment;

import com.priteza.network.RechargeAPIRetrofitFactoryForChillDeals;
import com.priteza.util.rechargeUtil.RechargeUtil;
import com.priteza.util.superhourdealsutil.SuperHourNetworkUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SuperHoursDealsFragmentWithSingleApi_MembersInjector implements MembersInjector<SuperHoursDealsFragmentWithSingleApi> {
  private final Provider<SuperHourNetworkUtil> superHourNetworkUtilProvider;

  private final Provider<RechargeUtil> rechargeUtilProvider;

  private final Provider<RechargeAPIRetrofitFactoryForChillDeals> rechargeAPIRetrofitFactoryForChillDealsProvider;

  private SuperHoursDealsFragmentWithSingleApi_MembersInjector(
      Provider<SuperHourNetworkUtil> superHourNetworkUtilProvider,
      Provider<RechargeUtil> rechargeUtilProvider,
      Provider<RechargeAPIRetrofitFactoryForChillDeals> rechargeAPIRetrofitFactoryForChillDealsProvider) {
    this.superHourNetworkUtilProvider = superHourNetworkUtilProvider;
    this.rechargeUtilProvider = rechargeUtilProvider;
    this.rechargeAPIRetrofitFactoryForChillDealsProvider = rechargeAPIRetrofitFactoryForChillDealsProvider;
  }

  /**
   * Calls get on every injection, so whether the fragment receives a shared or a new object is
   * decided by each provider's scope, not here.
   */
  @Override
  public void injectMembers(SuperHoursDealsFragmentWithSingleApi instance) {
    injectSuperHourNetworkUtil(instance, superHourNetworkUtilProvider.get());
    injectRechargeUtil(instance, rechargeUtilProvider.get());
    injectRechargeAPIRetrofitFactoryForChillDeals(instance, rechargeAPIRetrofitFactoryForChillDealsProvider.get());
  }

  /**
   * The three providers have distinct types, so passing them in the wrong order does not
   * type-check.
   */
  public static MembersInjector<SuperHoursDealsFragmentWithSingleApi> create(
      Provider<SuperHourNetworkUtil> superHourNetworkUtilProvider,
      Provider<RechargeUtil> rechargeUtilProvider,
      Provider<RechargeAPIRetrofitFactoryForChillDeals> rechargeAPIRetrofitFactoryForChillDealsProvider) {
    return new SuperHoursDealsFragmentWithSingleApi_MembersInjector(superHourNetworkUtilProvider, rechargeUtilProvider, rechargeAPIRetrofitFactoryForChillDealsProvider);
  }

  public static void injectSuperHourNetworkUtil(SuperHoursDealsFragmentWithSingleApi instance,
      SuperHourNetworkUtil superHourNetworkUtil) {
    instance.superHourNetworkUtil = superHourNetworkUtil;
  }

  public static void injectRechargeUtil(SuperHoursDealsFragmentWithSingleApi instance,
      RechargeUtil rechargeUtil) {
    instance.rechargeUtil = rechargeUtil;
  }

  public static void injectRechargeAPIRetrofitFactoryForChillDeals(
      SuperHoursDealsFragmentWithSingleApi instance,
      RechargeAPIRetrofitFactoryForChillDeals rechargeAPIRetrofitFactoryForChillDeals) {
    instance.rechargeAPIRetrofitFactoryForChillDeals = rechargeAPIRetrofitFactoryForChillDeals;
  }
}
