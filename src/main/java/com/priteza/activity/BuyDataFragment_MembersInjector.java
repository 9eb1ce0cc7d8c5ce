/*
 * Dagger members injector for BuyDataFragment. It keeps providers for SecretDealsNetworkUtil and
 * SuperHourNetworkUtil. injectMembers pulls one value from each and stores it in the fragment's
 * matching field through the static helpers.
 */
package com.priteza.activity;

import com.priteza.util.secretDealsUtil.SecretDealsNetworkUtil;
import com.priteza.util.superhourdealsutil.SuperHourNetworkUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BuyDataFragment_MembersInjector implements MembersInjector<BuyDataFragment> {
  private final Provider<SecretDealsNetworkUtil> secretDealsNetworkUtilProvider;

  private final Provider<SuperHourNetworkUtil> superHourNetworkUtilProvider;

  /**
   * The constructor is private; create is the only way to build an instance.
   */
  private BuyDataFragment_MembersInjector(
      Provider<SecretDealsNetworkUtil> secretDealsNetworkUtilProvider,
      Provider<SuperHourNetworkUtil> superHourNetworkUtilProvider) {
    this.secretDealsNetworkUtilProvider = secretDealsNetworkUtilProvider;
    this.superHourNetworkUtilProvider = superHourNetworkUtilProvider;
  }

  @Override
  public void injectMembers(BuyDataFragment instance) {
    // Both providers are queried on every injection, in this order. Any scoping of the returned
    // objects comes from the bindings, not from this class.
    injectSecretDealsNetworkUtil(instance, secretDealsNetworkUtilProvider.get());
    injectSuperHourNetworkUtil(instance, superHourNetworkUtilProvider.get());
  }

  public static MembersInjector<BuyDataFragment> create(
      Provider<SecretDealsNetworkUtil> secretDealsNetworkUtilProvider,
      Provider<SuperHourNetworkUtil> superHourNetworkUtilProvider) {
    return new BuyDataFragment_MembersInjector(secretDealsNetworkUtilProvider, superHourNetworkUtilProvider);
  }

  /**
   * Direct field assignment requires the fragment's field to be non-private and non-final.
   */
  public static void injectSecretDealsNetworkUtil(BuyDataFragment instance,
      SecretDealsNetworkUtil secretDealsNetworkUtil) {
    instance.secretDealsNetworkUtil = secretDealsNetworkUtil;
  }

  public static void injectSuperHourNetworkUtil(BuyDataFragment instance,
      SuperHourNetworkUtil superHourNetworkUtil) {
    instance.superHourNetworkUtil = superHourNetworkUtil;
  }
}
