/*
 * Supplies RechargeAPIInterfaceForChillDeals, a separate interface type from RechargeAPIInterface,
 * so the graph binds it on its own. get() pulls a Retrofit from retrofitProvider and hands it to
 * AppNetworkModule.provideRechargeApiServiceForChillDeals.
 */
package com.priteza.di;

import com.priteza.network.RechargeAPIInterfaceForChillDeals;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Calls AppNetworkModule.provideRechargeApiServiceForChillDeals with retrofit read from their
 * providers on each get().
 */
public final class AppNetworkModule_ProvideRechargeApiServiceForChillDealsFactory implements Factory<RechargeAPIInterfaceForChillDeals> {
  private final Provider<Retrofit> retrofitProvider;

  private AppNetworkModule_ProvideRechargeApiServiceForChillDealsFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RechargeAPIInterfaceForChillDeals get() {
    return provideRechargeApiServiceForChillDeals(retrofitProvider.get());
  }

  public static AppNetworkModule_ProvideRechargeApiServiceForChillDealsFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppNetworkModule_ProvideRechargeApiServiceForChillDealsFactory(retrofitProvider);
  }

  public static RechargeAPIInterfaceForChillDeals provideRechargeApiServiceForChillDeals(Retrofit retrofit) {
    // Static, so a caller outside the graph can build the same service from a Retrofit it already
    // has; a null from the module throws.
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideRechargeApiServiceForChillDeals(retrofit));
  }
}
