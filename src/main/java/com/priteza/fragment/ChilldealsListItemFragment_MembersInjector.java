/*
 * Fills the three injected fields of ChilldealsListItemFragment: an ActiveAPIRetrofitFactory, a
 * RechargeUtil and a RechargeAPIRetrofitFactory. create stores one provider per field. On each
 * call, injectMembers asks every provider for a value, in the order active factory, util, recharge
 * factory, and passes it to the matching static setter. Each setter assigns its field directly, so
 * the fields must not be private.
 */
package com.priteza.fragment;

import com.priteza.network.ActiveAPIRetrofitFactory;
import com.priteza.network.RechargeAPIRetrofitFactory;
import com.priteza.util.rechargeUtil.RechargeUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class ChilldealsListItemFragment_MembersInjector implements MembersInjector<ChilldealsListItemFragment> {
  private final Provider<ActiveAPIRetrofitFactory> activeAPIRetrofitFactoryProvider;

  private final Provider<RechargeUtil> rechargeUtilProvider;

  private final Provider<RechargeAPIRetrofitFactory> rechargeAPIRetrofitFactoryProvider;

  private ChilldealsListItemFragment_MembersInjector(
      Provider<ActiveAPIRetrofitFactory> activeAPIRetrofitFactoryProvider,
      Provider<RechargeUtil> rechargeUtilProvider,
      Provider<RechargeAPIRetrofitFactory> rechargeAPIRetrofitFactoryProvider) {
    this.activeAPIRetrofitFactoryProvider = activeAPIRetrofitFactoryProvider;
    this.rechargeUtilProvider = rechargeUtilProvider;
    this.rechargeAPIRetrofitFactoryProvider = rechargeAPIRetrofitFactoryProvider;
  }

  /**
   * One get per provider per call, so injecting two fragments may give each its own instances
   * unless a binding is scoped.
   */
  @Override
  public void injectMembers(ChilldealsListItemFragment instance) {
    injectActiveAPIRetrofitFactory(instance, activeAPIRetrofitFactoryProvider.get());
    injectRechargeUtil(instance, rechargeUtilProvider.get());
    injectRechargeAPIRetrofitFactory(instance, rechargeAPIRetrofitFactoryProvider.get());
  }

  /**
   * Argument order must match the constructor, which stores the providers in the same order.
   */
  public static MembersInjector<ChilldealsListItemFragment> create(
      Provider<ActiveAPIRetrofitFactory> activeAPIRetrofitFactoryProvider,
      Provider<RechargeUtil> rechargeUtilProvider,
      Provider<RechargeAPIRetrofitFactory> rechargeAPIRetrofitFactoryProvider) {
    return new ChilldealsListItemFragment_MembersInjector(activeAPIRetrofitFactoryProvider, rechargeUtilProvider, rechargeAPIRetrofitFactoryProvider);
  }

  @InjectedFieldSignature("com.priteza.fragment.ChilldealsListItemFragment.activeAPIRetrofitFactory")
  public static void injectActiveAPIRetrofitFactory(ChilldealsListItemFragment instance,
      ActiveAPIRetrofitFactory activeAPIRetrofitFactory) {
    instance.activeAPIRetrofitFactory = activeAPIRetrofitFactory;
  }

  @InjectedFieldSignature("com.priteza.fragment.ChilldealsListItemFragment.rechargeUtil")
  public static void injectRechargeUtil(ChilldealsListItemFragment instance,
      RechargeUtil rechargeUtil) {
    instance.rechargeUtil = rechargeUtil;
  }

  /**
   * The annotation names the field written, which keeps it apart from the activeAPIRetrofitFactory
   * field set above.
   */
  @InjectedFieldSignature("com.priteza.fragment.ChilldealsListItemFragment.rechargeAPIRetrofitFactory")
  public static void injectRechargeAPIRetrofitFactory(ChilldealsListItemFragment instance,
      RechargeAPIRetrofitFactory rechargeAPIRetrofitFactory) {
    instance.rechargeAPIRetrofitFactory = rechargeAPIRetrofitFactory;
  }
}
