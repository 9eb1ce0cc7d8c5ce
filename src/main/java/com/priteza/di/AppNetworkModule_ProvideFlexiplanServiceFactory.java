/*
 * Links the dependency graph to AppNetworkModule.provideFlexiplanService, the module method that
 * turns a Retrofit into a FlexiplanInterface.
 */
package com.priteza.di;

import com.priteza.interfaces.FlexiplanInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Calls AppNetworkModule.provideFlexiplanService with retrofit read from their providers on each
 * get().
 */
public final class AppNetworkModule_ProvideFlexiplanServiceFactory implements Factory<FlexiplanInterface> {
  /**
   * The Retrofit provider is the factory's only state and is final, so a factory stays bound to
   * one provider for its whole life.
   */
  private final Provider<Retrofit> retrofitProvider;

  private AppNetworkModule_ProvideFlexiplanServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FlexiplanInterface get() {
    return provideFlexiplanService(retrofitProvider.get());
  }

  public static AppNetworkModule_ProvideFlexiplanServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppNetworkModule_ProvideFlexiplanServiceFactory(retrofitProvider);
  }

  public static FlexiplanInterface provideFlexiplanService(Retrofit retrofit) {
    // NullPointerException is thrown here when the module returns null.
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideFlexiplanService(retrofit));
  }
}
