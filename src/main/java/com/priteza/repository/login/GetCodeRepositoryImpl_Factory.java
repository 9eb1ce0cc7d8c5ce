/*
 * Creates GetCodeRepositoryImpl objects for Dagger by taking an AuthInterface from the stored
 * provider on each get and passing it to newInstance.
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
public final class GetCodeRepositoryImpl_Factory implements Factory<GetCodeRepositoryImpl> {
  private final Provider<AuthInterface> apiServiceProvider;

  private GetCodeRepositoryImpl_Factory(Provider<AuthInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  // Returns a new repository on every call, because newInstance always calls the constructor and
  // this class keeps no cache.
  @Override
  public GetCodeRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static GetCodeRepositoryImpl_Factory create(
      Provider<AuthInterface> apiServiceProvider) {
    return new GetCodeRepositoryImpl_Factory(apiServiceProvider);
  }

  public static GetCodeRepositoryImpl newInstance(AuthInterface apiService) {
    return new GetCodeRepositoryImpl(apiService);
  }
}
