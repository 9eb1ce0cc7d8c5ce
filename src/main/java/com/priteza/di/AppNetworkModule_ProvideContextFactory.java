/*
 * Lets the dependency graph obtain a Context by delegating to AppNetworkModule.provideContext.
 * Callers that already hold a Context can use the static method directly, and it applies the same
 * null check as get().
 */
package com.priteza.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Calls AppNetworkModule.provideContext with appContext read from their providers on each get().
 */
public final class AppNetworkModule_ProvideContextFactory implements Factory<Context> {
  private final Provider<Context> appContextProvider;

  private AppNetworkModule_ProvideContextFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Context get() {
    return provideContext(appContextProvider.get());
  }

  public static AppNetworkModule_ProvideContextFactory create(Provider<Context> appContextProvider) {
    return new AppNetworkModule_ProvideContextFactory(appContextProvider);
  }

  public static Context provideContext(Context appContext) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideContext(appContext));
  }
}
