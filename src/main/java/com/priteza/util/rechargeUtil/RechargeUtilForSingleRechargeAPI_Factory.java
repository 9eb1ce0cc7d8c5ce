/*
 * Builds RechargeUtilForSingleRechargeAPI instances from two dependencies, a RechargeUtil and a
 * RechargeAPIRetrofitFactoryForChillDeals, each held behind its own provider. get() pulls one
 * value from each provider on every call, the RechargeUtil first, and passes both to newInstance
 * in the constructor's argument order. A RechargeUtil_Factory can serve as the rechargeUtil
 * provider, so building one of these objects may also build a fresh RechargeUtil unless that
 * provider reuses instances.
 */
package com.priteza.util.rechargeUtil;

import com.priteza.network.RechargeAPIRetrofitFactoryForChillDeals;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RechargeUtilForSingleRechargeAPI_Factory implements Factory<RechargeUtilForSingleRechargeAPI> {
  private final Provider<RechargeUtil> rechargeUtilProvider;

  private final Provider<RechargeAPIRetrofitFactoryForChillDeals> rechargeAPIRetrofitFactoryForChillDealsProvider;

  private RechargeUtilForSingleRechargeAPI_Factory(
      Provider<RechargeUtil> rechargeUtilProvider,
      Provider<RechargeAPIRetrofitFactoryForChillDeals> rechargeAPIRetrofitFactoryForChillDealsProvider) {
    this.rechargeUtilProvider = rechargeUtilProvider;
    this.rechargeAPIRetrofitFactoryForChillDealsProvider = rechargeAPIRetrofitFactoryForChillDealsProvider;
  }

  @Override
  public RechargeUtilForSingleRechargeAPI get() {
    // Provider order here fixes the order in which the two dependencies are created.
    return newInstance(rechargeUtilProvider.get(), rechargeAPIRetrofitFactoryForChillDealsProvider.get());
  }

  public static RechargeUtilForSingleRechargeAPI_Factory create(
      Provider<RechargeUtil> rechargeUtilProvider,
      Provider<RechargeAPIRetrofitFactoryForChillDeals> rechargeAPIRetrofitFactoryForChillDealsProvider) {
    return new RechargeUtilForSingleRechargeAPI_Factory(rechargeUtilProvider, rechargeAPIRetrofitFactoryForChillDealsProvider);
  }

  public static RechargeUtilForSingleRechargeAPI newInstance(RechargeUtil rechargeUtil,
      RechargeAPIRetrofitFactoryForChillDeals rechargeAPIRetrofitFactoryForChillDeals) {
    return new RechargeUtilForSingleRechargeAPI(rechargeUtil, rechargeAPIRetrofitFactoryForChillDeals);
  }
}
