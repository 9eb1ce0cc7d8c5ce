/*
 * Hands the dependency graph a PNSPackEndPointInterface that AppNetworkModule builds from the
 * Retrofit its provider yields. get() only forwards to the static providePNSPackEndPointInterface,
 * so the graph and any direct caller build the object the same way. Nothing is cached: each get()
 * reads the provider and calls the module again.
 */
package com.priteza.di;

import com.priteza.interfaces.PNSPackEndPointInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Calls AppNetworkModule.providePNSPackEndPointInterface with retrofit read from their providers on
 * each get().
 */
public final class AppNetworkModule_ProvidePNSPackEndPointInterfaceFactory implements Factory<PNSPackEndPointInterface> {
  private final Provider<Retrofit> retrofitProvider;

  private AppNetworkModule_ProvidePNSPackEndPointInterfaceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PNSPackEndPointInterface get() {
    return providePNSPackEndPointInterface(retrofitProvider.get());
  }

  public static AppNetworkModule_ProvidePNSPackEndPointInterfaceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppNetworkModule_ProvidePNSPackEndPointInterfaceFactory(retrofitProvider);
  }

  public static PNSPackEndPointInterface providePNSPackEndPointInterface(Retrofit retrofit) {
    // A null from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.providePNSPackEndPointInterface(retrofit));
  }
}
