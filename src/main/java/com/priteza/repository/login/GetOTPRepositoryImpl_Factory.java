/*
 * Produces GetOTPRepositoryImpl for Dagger by taking an AuthInterface from the stored provider at
 * each get and passing it to newInstance.
 */
package com.priteza.repository.login;

import com.priteza.network.AuthInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetOTPRepositoryImpl_Factory implements Factory<GetOTPRepositoryImpl> {
  // Left unresolved until get runs, so creating the factory does not touch the auth service.
  private final Provider<AuthInterface> apiProvider;

  private GetOTPRepositoryImpl_Factory(Provider<AuthInterface> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetOTPRepositoryImpl get() {
    // Each call asks the provider again and builds a separate repository.
    return newInstance(apiProvider.get());
  }

  public static GetOTPRepositoryImpl_Factory create(Provider<AuthInterface> apiProvider) {
    return new GetOTPRepositoryImpl_Factory(apiProvider);
  }

  public static GetOTPRepositoryImpl newInstance(AuthInterface api) {
    return new GetOTPRepositoryImpl(api);
  }
}
