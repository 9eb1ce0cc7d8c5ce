/*
 * Dagger member injector that sets the superHourNetworkUtil and rechargeUtil fields of
 * SuperHoursDealsFragment. create keeps one Provider per field. injectMembers takes an instance
 * from each provider, the network util first, and hands it to the matching public static setter,
 * which only assigns the field.
 */
package com.priteza.fragment;

import com.priteza.util.rechargeUtil.RechargeUtil;
import com.priteza.util.superhourdealsutil.SuperHourNetworkUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SuperHoursDealsFragment_MembersInjector implements MembersInjector<SuperHoursDealsFragment> {
  private final Provider<SuperHourNetworkUtil> superHourNetworkUtilProvider;

  private final Provider<RechargeUtil> rechargeUtilProvider;

  private SuperHoursDealsFragment_MembersInjector(
      Provider<SuperHourNetworkUtil> superHourNetworkUtilProvider,
      Provider<RechargeUtil> rechargeUtilProvider) {
    this.superHourNetworkUtilProvider = superHourNetworkUtilProvider;
    this.rechargeUtilProvider = rechargeUtilProvider;
  }

  /**
   * Calls get on every injection, so whether instances are shared between fragments depends on the
   * providers' scope.
   */
  @Override
  public void injectMembers(SuperHoursDealsFragment instance) {
    injectSuperHourNetworkUtil(instance, superHourNetworkUtilProvider.get());
    injectRechargeUtil(instance, rechargeUtilProvider.get());
  }

  public static MembersInjector<SuperHoursDealsFragment> create(
      Provider<SuperHourNetworkUtil> superHourNetworkUtilProvider,
      Provider<RechargeUtil> rechargeUtilProvider) {
    return new SuperHoursDealsFragment_MembersInjector(superHourNetworkUtilProvider, rechargeUtilProvider);
  }

  public static void injectSuperHourNetworkUtil(SuperHoursDealsFragment instance,
      SuperHourNetworkUtil superHourNetworkUtil) {
    instance.superHourNetworkUtil = superHourNetworkUtil;
  }

  public static void injectRechargeUtil(SuperHoursDealsFragment instance,
      RechargeUtil rechargeUtil) {
    instance.rechargeUtil = rechargeUtil;
  }
}
