/*
 * Supplies GetMsisdnRepositoryImpl by reading an AuthInterface from its provider whenever get is
 * called and handing it to newInstance, which calls the constructor.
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
public final class GetMsisdnRepositoryImpl_Factory implements Factory<GetMsisdnRepositoryImpl> {
  private final Provider<AuthInterface> apiServiceProvider;

  private GetMsisdnRepositoryImpl_Factory(Provider<AuthInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetMsisdnRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static GetMsisdnRepositoryImpl_Factory create(
      Provider<AuthInterface> apiServiceProvider) {
    return new GetMsisdnRepositoryImpl_Factory(apiServiceProvider);
  }

  // Static and public, so callers that already hold an AuthInterface can build the repository
  // directly without a provider.
  public static GetMsisdnRepositoryImpl newInstance(AuthInterface apiService) {
    return new GetMsisdnRepositoryImpl(apiService);
  }
}
