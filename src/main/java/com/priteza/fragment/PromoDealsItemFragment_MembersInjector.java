/*
 * Injects a PromoDealsItemFragment with an ActiveAPIRetrofitFactory, a RechargeUtil and a
 * RechargeAPIRetrofitFactory taken from Dagger providers. The injector is built only through
 * create and holds its three providers for life. On injectMembers it reads each provider once and
 * passes the value to a static setter that writes the matching fragment field. Because the setters
 * assign fields directly, the fragment must keep them non-private in this package.
 */
package com.priteza.fragment;

import com.priteza.network.ActiveAPIRetrofitFactory;
import com.priteza.network.RechargeAPIRetrofitFactory;
import com.priteza.util.rechargeUtil.RechargeUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PromoDealsItemFragment_MembersInjector implements MembersInjector<PromoDealsItemFragment> {
  /**
   * The two factory providers have distinct type parameters, and generic types are invariant.
   * Swapping those arguments in create therefore fails to compile rather than wiring the wrong
   * factory.
   */
  private final Provider<ActiveAPIRetrofitFactory> activeAPIRetrofitFactoryProvider;

  private final Provider<RechargeUtil> rechargeUtilProvider;

  private final Provider<RechargeAPIRetrofitFactory> rechargeAPIRetrofitFactoryProvider;

  private PromoDealsItemFragment_MembersInjector(
      Provider<ActiveAPIRetrofitFactory> activeAPIRetrofitFactoryProvider,
      Provider<RechargeUtil> rechargeUtilProvider,
      Provider<RechargeAPIRetrofitFactory> rechargeAPIRetrofitFactoryProvider) {
    this.activeAPIRetrofitFactoryProvider = activeAPIRetrofitFactoryProvider;
    this.rechargeUtilProvider = rechargeUtilProvider;
    this.rechargeAPIRetrofitFactoryProvider = rechargeAPIRetrofitFactoryProvider;
  }

  public static MembersInjector<PromoDealsItemFragment> create(
      Provider<ActiveAPIRetrofitFactory> activeAPIRetrofitFactoryProvider,
      Provider<RechargeUtil> rechargeUtilProvider,
      Provider<RechargeAPIRetrofitFactory> rechargeAPIRetrofitFactoryProvider) {
    return new PromoDealsItemFragment_MembersInjector(activeAPIRetrofitFactoryProvider, rechargeUtilProvider, rechargeAPIRetrofitFactoryProvider);
  }

  @Override
  public void injectMembers(PromoDealsItemFragment instance) {
    // A throw from any get() stops injection midway: earlier fields are already set and later ones
    // are not.
    injectActiveAPIRetrofitFactory(instance, activeAPIRetrofitFactoryProvider.get());
    injectRechargeUtil(instance, rechargeUtilProvider.get());
    injectRechargeAPIRetrofitFactory(instance, rechargeAPIRetrofitFactoryProvider.get());
  }

  public static void injectActiveAPIRetrofitFactory(PromoDealsItemFragment instance,
      ActiveAPIRetrofitFactory activeAPIRetrofitFactory) {
    instance.activeAPIRetrofitFactory = activeAPIRetrofitFactory;
  }

  /**
   * Can be called alone to swap only the recharge utility, leaving both factory fields untouched.
   */
  public static void injectRechargeUtil(PromoDealsItemFragment instance,
      RechargeUtil rechargeUtil) {
    instance.rechargeUtil = rechargeUtil;
  }

  public static void injectRechargeAPIRetrofitFactory(PromoDealsItemFragment instance,
      RechargeAPIRetrofitFactory rechargeAPIRetrofitFactory) {
    instance.rechargeAPIRetrofitFactory = rechargeAPIRetrofitFactory;
  }
}
