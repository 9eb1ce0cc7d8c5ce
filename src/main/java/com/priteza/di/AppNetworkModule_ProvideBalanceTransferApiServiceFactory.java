/*
 * Produces BalanceTransferInterface by calling AppNetworkModule with the Retrofit supplied by the
 * captured provider, then checking that the module returned a service.
 */
package com.priteza.di;

import com.priteza.network.BalanceTransferInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AppNetworkModule_ProvideBalanceTransferApiServiceFactory implements Factory<BalanceTransferInterface> {
  private final Provider<Retrofit> retrofitProvider;

  private AppNetworkModule_ProvideBalanceTransferApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BalanceTransferInterface get() {
    // Retrofit is looked up on every call, so the service follows the provider's current Retrofit
    // rather than one fixed at create time.
    return provideBalanceTransferApiService(retrofitProvider.get());
  }

  public static AppNetworkModule_ProvideBalanceTransferApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppNetworkModule_ProvideBalanceTransferApiServiceFactory(retrofitProvider);
  }

  /**
   * Running the null check here means a misconfigured module fails at injection time, not at the
   * first transfer request.
   */
  public static BalanceTransferInterface provideBalanceTransferApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideBalanceTransferApiService(retrofit));
  }
}
