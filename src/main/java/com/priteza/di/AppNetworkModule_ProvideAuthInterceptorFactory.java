/*
 * Gives Dagger the AuthInterceptor made by AppNetworkModule. The factory has no inputs, so create
 * returns one shared instance and each get calls the module again.
 */
package com.priteza.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppNetworkModule_ProvideAuthInterceptorFactory implements Factory<AuthInterceptor> {
  @Override
  public AuthInterceptor get() {
    return provideAuthInterceptor();
  }

  public static AppNetworkModule_ProvideAuthInterceptorFactory create() {
    // The factory is stateless, so a single lazily built holder instance is enough for all
    // callers.
    return InstanceHolder.INSTANCE;
  }

  public static AuthInterceptor provideAuthInterceptor() {
    // A null interceptor is rejected here so that client builders never receive null.
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideAuthInterceptor());
  }

  private static final class InstanceHolder {
    static final AppNetworkModule_ProvideAuthInterceptorFactory INSTANCE = new AppNetworkModule_ProvideAuthInterceptorFactory();
  }
}
