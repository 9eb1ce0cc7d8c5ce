/*
 * Fills three injected fields of SecretDealsItemFragment: a SecretDealsNetworkUtil, a RechargeUtil
 * and a RechargeAPIRetrofitFactory. create stores one provider per dependency. injectMembers takes
 * a value from each provider and passes it to the matching static setter, which assigns the
 * fragment's field directly.
 */
package com.priteza.fragment;

import com.priteza.network.RechargeAPIRetrofitFactory;
import com.priteza.util.rechargeUtil.RechargeUtil;
import com.priteza.util.secretDealsUtil.SecretDealsNetworkUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SecretDealsItemFragment_MembersInjector implements MembersInjector<SecretDealsItemFragment> {
  // Providers are held rather than values, so every injectMembers call asks each provider anew;
  // their binding decides whether instances are shared.
  private final Provider<SecretDealsNetworkUtil> secretDealsNetworkUtilProvider;

  private final Provider<RechargeUtil> rechargeUtilProvider;

  private final Provider<RechargeAPIRetrofitFactory> rechargeAPIRetrofitFactoryProvider;

  private SecretDealsItemFragment_MembersInjector(
      Provider<SecretDealsNetworkUtil> secretDealsNetworkUtilProvider,
      Provider<RechargeUtil> rechargeUtilProvider,
      Provider<RechargeAPIRetrofitFactory> rechargeAPIRetrofitFactoryProvider) {
    this.secretDealsNetworkUtilProvider = secretDealsNetworkUtilProvider;
    this.rechargeUtilProvider = rechargeUtilProvider;
    this.rechargeAPIRetrofitFactoryProvider = rechargeAPIRetrofitFactoryProvider;
  }

  // Order here is network helper, recharge helper, Retrofit factory. An exception from one
  // provider's get() leaves the later fields unset.
  @Override
  public void injectMembers(SecretDealsItemFragment instance) {
    injectSecretDealsNetworkUtil(instance, secretDealsNetworkUtilProvider.get());
    injectRechargeUtil(instance, rechargeUtilProvider.get());
    injectRechargeAPIRetrofitFactory(instance, rechargeAPIRetrofitFactoryProvider.get());
  }

  public static MembersInjector<SecretDealsItemFragment> create(
      Provider<SecretDealsNetworkUtil> secretDealsNetworkUtilProvider,
      Provider<RechargeUtil> rechargeUtilProvider,
      Provider<RechargeAPIRetrofitFactory> rechargeAPIRetrofitFactoryProvider) {
    return new SecretDealsItemFragment_MembersInjector(secretDealsNetworkUtilProvider, rechargeUtilProvider, rechargeAPIRetrofitFactoryProvider);
  }

  public static void injectSecretDealsNetworkUtil(SecretDealsItemFragment instance,
      SecretDealsNetworkUtil secretDealsNetworkUtil) {
    instance.secretDealsNetworkUtil = secretDealsNetworkUtil;
  }

  public static void injectRechargeUtil(SecretDealsItemFragment instance,
      RechargeUtil rechargeUtil) {
    instance.rechargeUtil = rechargeUtil;
  }

  // Like the other setters, this writes the field directly, so SecretDealsItemFragment must keep
  // it non-private and in this package.
  public static void injectRechargeAPIRetrofitFactory(SecretDealsItemFragment instance,
      RechargeAPIRetrofitFactory rechargeAPIRetrofitFactory) {
    instance.rechargeAPIRetrofitFactory = rechargeAPIRetrofitFactory;
  }
}
