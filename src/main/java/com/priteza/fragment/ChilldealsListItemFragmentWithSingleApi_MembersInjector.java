/*
 * Fills the injected fields of ChilldealsListItemFragmentWithSingleApi: a RechargeUtil and a
 * RechargeAPIRetrofitFactoryForChillDeals. The two providers given to create are kept for the
 * injector's lifetime. Each injectMembers call pulls one value from each provider, RechargeUtil
 * first, and hands it to a static setter that assigns the fragment's field directly.
 */
package com.priteza.fragment;

import com.priteza.network.RechargeAPIRetrofitFactoryForChillDeals;
import com.priteza.util.rechargeUtil.RechargeUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class ChilldealsListItemFragmentWithSingleApi_MembersInjector implements MembersInjector<ChilldealsListItemFragmentWithSingleApi> {
  private final Provider<RechargeUtil> rechargeUtilProvider;

  private final Provider<RechargeAPIRetrofitFactoryForChillDeals> rechargeAPIRetrofitFactoryForChillDealsProvider;

  private ChilldealsListItemFragmentWithSingleApi_MembersInjector(
      Provider<RechargeUtil> rechargeUtilProvider,
      Provider<RechargeAPIRetrofitFactoryForChillDeals> rechargeAPIRetrofitFactoryForChillDealsProvider) {
    this.rechargeUtilProvider = rechargeUtilProvider;
    this.rechargeAPIRetrofitFactoryForChillDealsProvider = rechargeAPIRetrofitFactoryForChillDealsProvider;
  }

  @Override
  public void injectMembers(ChilldealsListItemFragmentWithSingleApi instance) {
    // The order only decides which provider is asked first; the two assignments do not depend on
    // each other.
    injectRechargeUtil(instance, rechargeUtilProvider.get());
    injectRechargeAPIRetrofitFactoryForChillDeals(instance, rechargeAPIRetrofitFactoryForChillDealsProvider.get());
  }

  /**
   * Argument order matches the private constructor, which stores the providers in that same order.
   */
  public static MembersInjector<ChilldealsListItemFragmentWithSingleApi> create(
      Provider<RechargeUtil> rechargeUtilProvider,
      Provider<RechargeAPIRetrofitFactoryForChillDeals> rechargeAPIRetrofitFactoryForChillDealsProvider) {
    return new ChilldealsListItemFragmentWithSingleApi_MembersInjector(rechargeUtilProvider, rechargeAPIRetrofitFactoryForChillDealsProvider);
  }

  /**
   * The annotation records the full name of the field this setter writes. That field must stay
   * visible to this package.
   */
  @InjectedFieldSignature("com.priteza.fragment.ChilldealsListItemFragmentWithSingleApi.rechargeUtil")
  public static void injectRechargeUtil(ChilldealsListItemFragmentWithSingleApi instance,
      RechargeUtil rechargeUtil) {
    instance.rechargeUtil = rechargeUtil;
  }

  @InjectedFieldSignature("com.priteza.fragment.ChilldealsListItemFragmentWithSingleApi.rechargeAPIRetrofitFactoryForChillDeals")
  public static void injectRechargeAPIRetrofitFactoryForChillDeals(
      ChilldealsListItemFragmentWithSingleApi instance,
      RechargeAPIRetrofitFactoryForChillDeals rechargeAPIRetrofitFactoryForChillDeals) {
    instance.rechargeAPIRetrofitFactoryForChillDeals = rechargeAPIRetrofitFactoryForChillDeals;
  }
}
