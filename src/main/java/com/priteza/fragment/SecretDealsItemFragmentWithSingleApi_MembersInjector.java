/*
 * Fills three injected fields of SecretDealsItemFragmentWithSingleApi: a RechargeUtil, a
 * RechargeAPIRetrofitFactoryForChillDeals and a SecretDealsNetworkUtil. create keeps one provider
 * per field. Each injectMembers call takes a value from every provider and passes it to the
 * matching static inject method, which writes the field on the instance.
 */
package com.priteza.fragment;

import com.priteza.network.RechargeAPIRetrofitFactoryForChillDeals;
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
public final class SecretDealsItemFragmentWithSingleApi_MembersInjector implements MembersInjector<SecretDealsItemFragmentWithSingleApi> {
  // Providers are kept instead of values, so each injectMembers call asks for its dependencies
  // again; whether the results are new or shared depends on how each provider is bound.
  private final Provider<RechargeUtil> rechargeUtilProvider;

  private final Provider<RechargeAPIRetrofitFactoryForChillDeals> rechargeAPIRetrofitFactoryForChillDealsProvider;

  private final Provider<SecretDealsNetworkUtil> secretDealsNetworkUtilProvider;

  private SecretDealsItemFragmentWithSingleApi_MembersInjector(
      Provider<RechargeUtil> rechargeUtilProvider,
      Provider<RechargeAPIRetrofitFactoryForChillDeals> rechargeAPIRetrofitFactoryForChillDealsProvider,
      Provider<SecretDealsNetworkUtil> secretDealsNetworkUtilProvider) {
    this.rechargeUtilProvider = rechargeUtilProvider;
    this.rechargeAPIRetrofitFactoryForChillDealsProvider = rechargeAPIRetrofitFactoryForChillDealsProvider;
    this.secretDealsNetworkUtilProvider = secretDealsNetworkUtilProvider;
  }

  // Fields are set in the order recharge helper, Retrofit factory, network helper. If one
  // provider's get() throws, the fields after it stay unset.
  @Override
  public void injectMembers(SecretDealsItemFragmentWithSingleApi instance) {
    injectRechargeUtil(instance, rechargeUtilProvider.get());
    injectRechargeAPIRetrofitFactoryForChillDeals(instance, rechargeAPIRetrofitFactoryForChillDealsProvider.get());
    injectSecretDealsNetworkUtil(instance, secretDealsNetworkUtilProvider.get());
  }

  public static MembersInjector<SecretDealsItemFragmentWithSingleApi> create(
      Provider<RechargeUtil> rechargeUtilProvider,
      Provider<RechargeAPIRetrofitFactoryForChillDeals> rechargeAPIRetrofitFactoryForChillDealsProvider,
      Provider<SecretDealsNetworkUtil> secretDealsNetworkUtilProvider) {
    return new SecretDealsItemFragmentWithSingleApi_MembersInjector(rechargeUtilProvider, rechargeAPIRetrofitFactoryForChillDealsProvider, secretDealsNetworkUtilProvider);
  }

  // Each static setter assigns the field directly on the instance, so those fields in the fragment
  // must not be private. Callers can also use the setters alone to inject a single dependency.
  public static void injectRechargeUtil(SecretDealsItemFragmentWithSingleApi instance,
      RechargeUtil rechargeUtil) {
    instance.rechargeUtil = rechargeUtil;
  }

  // This fragment takes the RechargeAPIRetrofitFactoryForChillDeals type, not the plain
  // RechargeAPIRetrofitFactory that SecretDealsItemFragment receives.
  public static void injectRechargeAPIRetrofitFactoryForChillDeals(
      SecretDealsItemFragmentWithSingleApi instance,
      RechargeAPIRetrofitFactoryForChillDeals rechargeAPIRetrofitFactoryForChillDeals) {
    instance.rechargeAPIRetrofitFactoryForChillDeals = rechargeAPIRetrofitFactoryForChillDeals;
  }

  public static void injectSecretDealsNetworkUtil(SecretDealsItemFragmentWithSingleApi instance,
      SecretDealsNetworkUtil secretDealsNetworkUtil) {
    instance.secretDealsNetworkUtil = secretDealsNetworkUtil;
  }
}
