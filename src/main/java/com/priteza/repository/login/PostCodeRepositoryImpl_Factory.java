/*
 * Builds PostCodeRepositoryImpl objects: get asks the stored AuthInterface provider for a service
 * and gives it to newInstance, which calls the constructor.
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
public final class PostCodeRepositoryImpl_Factory implements Factory<PostCodeRepositoryImpl> {
  private final Provider<AuthInterface> apiProvider;

  private PostCodeRepositoryImpl_Factory(Provider<AuthInterface> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PostCodeRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  // Stores the provider without calling it; each later get returns a separate repository.
  public static PostCodeRepositoryImpl_Factory create(Provider<AuthInterface> apiProvider) {
    return new PostCodeRepositoryImpl_Factory(apiProvider);
  }

  public static PostCodeRepositoryImpl newInstance(AuthInterface api) {
    return new PostCodeRepositoryImpl(api);
  }
}
