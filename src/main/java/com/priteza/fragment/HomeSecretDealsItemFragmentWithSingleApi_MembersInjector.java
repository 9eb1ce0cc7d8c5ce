/*
 * Fills the three injected fields of HomeSecretDealsItemFragmentWithSingleApi from Dagger
 * providers: a recharge helper, the chill-deals recharge API factory and the secret-deals network
 * helper. create keeps the providers. injectMembers takes one value from each provider on every
 * call and passes it to the matching static setter, which writes the field directly. Unlike
 * HomeSecretDealsItemFragment, this variant takes RechargeAPIRetrofitFactoryForChillDeals in place
 * of RechargeAPIRetrofitFactory.
 */
package com.priteza.fragment;

import com.priteza.network.RechargeAPIRetrofitFactoryForChillDeals;
import com.priteza.util.rechargeUtil.RechargeUtil;
import com.priteza.util.secretDealsUtil.SecretDealsNetworkUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeSecretDealsItemFragmentWithSingleApi_MembersInjector implements MembersInjector<HomeSecretDealsItemFragmentWithSingleApi> {
  // Each provider is read on every injectMembers call; whether the instances are shared depends on
  // the provider's scope.
  private final Provider<RechargeUtil> rechargeUtilProvider;

  private final Provider<RechargeAPIRetrofitFactoryForChillDeals> rechargeAPIRetrofitFactoryForChillDealsProvider;

  private final Provider<SecretDealsNetworkUtil> secretDealsNetworkUtilProvider;

  private HomeSecretDealsItemFragmentWithSingleApi_MembersInjector(
      Provider<RechargeUtil> rechargeUtilProvider,
      Provider<RechargeAPIRetrofitFactoryForChillDeals> rechargeAPIRetrofitFactoryForChillDealsProvider,
      Provider<SecretDealsNetworkUtil> secretDealsNetworkUtilProvider) {
    this.rechargeUtilProvider = rechargeUtilProvider;
    this.rechargeAPIRetrofitFactoryForChillDealsProvider = rechargeAPIRetrofitFactoryForChillDealsProvider;
    this.secretDealsNetworkUtilProvider = secretDealsNetworkUtilProvider;
  }

  @Override
  public void injectMembers(HomeSecretDealsItemFragmentWithSingleApi instance) {
    // The fields are set in this order: recharge helper, API factory, network helper. No setter
    // reads another field.
    injectRechargeUtil(instance, rechargeUtilProvider.get());
    injectRechargeAPIRetrofitFactoryForChillDeals(instance, rechargeAPIRetrofitFactoryForChillDealsProvider.get());
    injectSecretDealsNetworkUtil(instance, secretDealsNetworkUtilProvider.get());
  }

  // The only way to build the injector, because the constructor is private. The argument order
  // matches the constructor's.
  public static MembersInjector<HomeSecretDealsItemFragmentWithSingleApi> create(
      Provider<RechargeUtil> rechargeUtilProvider,
      Provider<RechargeAPIRetrofitFactoryForChillDeals> rechargeAPIRetrofitFactoryForChillDealsProvider,
      Provider<SecretDealsNetworkUtil> secretDealsNetworkUtilProvider) {
    return new HomeSecretDealsItemFragmentWithSingleApi_MembersInjector(rechargeUtilProvider, rechargeAPIRetrofitFactoryForChillDealsProvider, secretDealsNetworkUtilProvider);
  }

  // Assigns the field directly, which needs it to be non-private and in this package.
  public static void injectRechargeUtil(HomeSecretDealsItemFragmentWithSingleApi instance,
      RechargeUtil rechargeUtil) {
    instance.rechargeUtil = rechargeUtil;
  }

  // Takes the chill-deals factory type, so this setter cannot be given a plain
  // RechargeAPIRetrofitFactory.
  public static void injectRechargeAPIRetrofitFactoryForChillDeals(
      HomeSecretDealsItemFragmentWithSingleApi instance,
      RechargeAPIRetrofitFactoryForChillDeals rechargeAPIRetrofitFactoryForChillDeals) {
    instance.rechargeAPIRetrofitFactoryForChillDeals = rechargeAPIRetrofitFactoryForChillDeals;
  }

  public static void injectSecretDealsNetworkUtil(HomeSecretDealsItemFragmentWithSingleApi instance,
      SecretDealsNetworkUtil secretDealsNetworkUtil) {
    instance.secretDealsNetworkUtil = secretDealsNetworkUtil;
  }
}
