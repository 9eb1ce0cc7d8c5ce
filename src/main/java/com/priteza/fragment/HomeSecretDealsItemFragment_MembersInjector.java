/*
 * Fills three injected fields of HomeSecretDealsItemFragment from Dagger providers: the
 * secret-deals network helper, the recharge API factory and the recharge helper. create keeps the
 * providers. Each call to injectMembers takes a value from every provider and passes it to the
 * matching static setter. The setters can also be used alone with values built elsewhere.
 */
package com.priteza.fragment;

import com.priteza.network.RechargeAPIRetrofitFactory;
import com.priteza.util.rechargeUtil.RechargeUtil;
import com.priteza.util.secretDealsUtil.SecretDealsNetworkUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeSecretDealsItemFragment_MembersInjector implements MembersInjector<HomeSecretDealsItemFragment> {
  // This provider is listed first here, while the single-API variant lists it last; create's
  // arguments must follow this order.
  private final Provider<SecretDealsNetworkUtil> secretDealsNetworkUtilProvider;

  private final Provider<RechargeAPIRetrofitFactory> rechargeAPIRetrofitFactoryProvider;

  private final Provider<RechargeUtil> rechargeUtilProvider;

  private HomeSecretDealsItemFragment_MembersInjector(
      Provider<SecretDealsNetworkUtil> secretDealsNetworkUtilProvider,
      Provider<RechargeAPIRetrofitFactory> rechargeAPIRetrofitFactoryProvider,
      Provider<RechargeUtil> rechargeUtilProvider) {
    this.secretDealsNetworkUtilProvider = secretDealsNetworkUtilProvider;
    this.rechargeAPIRetrofitFactoryProvider = rechargeAPIRetrofitFactoryProvider;
    this.rechargeUtilProvider = rechargeUtilProvider;
  }

  @Override
  public void injectMembers(HomeSecretDealsItemFragment instance) {
    // Every call takes fresh values from the providers, so injecting the same fragment twice may
    // replace its fields with new objects, depending on scope.
    injectSecretDealsNetworkUtil(instance, secretDealsNetworkUtilProvider.get());
    injectRechargeAPIRetrofitFactory(instance, rechargeAPIRetrofitFactoryProvider.get());
    injectRechargeUtil(instance, rechargeUtilProvider.get());
  }

  public static MembersInjector<HomeSecretDealsItemFragment> create(
      Provider<SecretDealsNetworkUtil> secretDealsNetworkUtilProvider,
      Provider<RechargeAPIRetrofitFactory> rechargeAPIRetrofitFactoryProvider,
      Provider<RechargeUtil> rechargeUtilProvider) {
    // The constructor is private, so the injector can only be built here.
    return new HomeSecretDealsItemFragment_MembersInjector(secretDealsNetworkUtilProvider, rechargeAPIRetrofitFactoryProvider, rechargeUtilProvider);
  }

  public static void injectSecretDealsNetworkUtil(HomeSecretDealsItemFragment instance,
      SecretDealsNetworkUtil secretDealsNetworkUtil) {
    instance.secretDealsNetworkUtil = secretDealsNetworkUtil;
  }

  // Takes the plain RechargeAPIRetrofitFactory, not the chill-deals factory used by the single-API
  // fragment.
  public static void injectRechargeAPIRetrofitFactory(HomeSecretDealsItemFragment instance,
      RechargeAPIRetrofitFactory rechargeAPIRetrofitFactory) {
    instance.rechargeAPIRetrofitFactory = rechargeAPIRetrofitFactory;
  }

  // The direct assignment needs the field to be non-private and in this package.
  public static void injectRechargeUtil(HomeSecretDealsItemFragment instance,
      RechargeUtil rechargeUtil) {
    instance.rechargeUtil = rechargeUtil;
  }
}
