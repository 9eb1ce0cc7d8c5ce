/*
 * Fills a ReloadRevampFragment's ActiveAPIRetrofitFactory, RechargeUtil and
 * RechargeAPIRetrofitFactory fields from Dagger providers. create builds an injector that holds
 * the three providers for its whole life. injectMembers asks each provider for a value and passes
 * it to the matching static setter. That setter assigns the fragment field directly, so it relies
 * on the field being non-private.
 */
package com.priteza.fragment;

import com.priteza.network.ActiveAPIRetrofitFactory;
import com.priteza.network.RechargeAPIRetrofitFactory;
import com.priteza.util.rechargeUtil.RechargeUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReloadRevampFragment_MembersInjector implements MembersInjector<ReloadRevampFragment> {
  private final Provider<ActiveAPIRetrofitFactory> activeAPIRetrofitFactoryProvider;

  private final Provider<RechargeUtil> rechargeUtilProvider;

  private final Provider<RechargeAPIRetrofitFactory> rechargeAPIRetrofitFactoryProvider;

  private ReloadRevampFragment_MembersInjector(
      Provider<ActiveAPIRetrofitFactory> activeAPIRetrofitFactoryProvider,
      Provider<RechargeUtil> rechargeUtilProvider,
      Provider<RechargeAPIRetrofitFactory> rechargeAPIRetrofitFactoryProvider) {
    this.activeAPIRetrofitFactoryProvider = activeAPIRetrofitFactoryProvider;
    this.rechargeUtilProvider = rechargeUtilProvider;
    this.rechargeAPIRetrofitFactoryProvider = rechargeAPIRetrofitFactoryProvider;
  }

  public static MembersInjector<ReloadRevampFragment> create(
      Provider<ActiveAPIRetrofitFactory> activeAPIRetrofitFactoryProvider,
      Provider<RechargeUtil> rechargeUtilProvider,
      Provider<RechargeAPIRetrofitFactory> rechargeAPIRetrofitFactoryProvider) {
    return new ReloadRevampFragment_MembersInjector(activeAPIRetrofitFactoryProvider, rechargeUtilProvider, rechargeAPIRetrofitFactoryProvider);
  }

  @Override
  public void injectMembers(ReloadRevampFragment instance) {
    // Each call asks all three providers afresh, so injecting one fragment twice overwrites its
    // fields with the providers' current results.
    injectActiveAPIRetrofitFactory(instance, activeAPIRetrofitFactoryProvider.get());
    injectRechargeUtil(instance, rechargeUtilProvider.get());
    injectRechargeAPIRetrofitFactory(instance, rechargeAPIRetrofitFactoryProvider.get());
  }

  /**
   * The setters depend neither on each other nor on the stored providers, so they can run on any
   * fragment instance without an injector.
   */
  public static void injectActiveAPIRetrofitFactory(ReloadRevampFragment instance,
      ActiveAPIRetrofitFactory activeAPIRetrofitFactory) {
    instance.activeAPIRetrofitFactory = activeAPIRetrofitFactory;
  }

  /**
   * Sets only the recharge utility. The argument is stored as given, with no null check.
   */
  public static void injectRechargeUtil(ReloadRevampFragment instance, RechargeUtil rechargeUtil) {
    instance.rechargeUtil = rechargeUtil;
  }

  public static void injectRechargeAPIRetrofitFactory(ReloadRevampFragment instance,
      RechargeAPIRetrofitFactory rechargeAPIRetrofitFactory) {
    instance.rechargeAPIRetrofitFactory = rechargeAPIRetrofitFactory;
  }
}
