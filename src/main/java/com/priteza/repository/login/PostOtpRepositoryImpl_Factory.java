/*
 * Supplies PostOtpRepositoryImpl through Dagger's Factory interface, taking an AuthInterface from
 * the provider on each get and building the repository in newInstance.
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
public final class PostOtpRepositoryImpl_Factory implements Factory<PostOtpRepositoryImpl> {
  private final Provider<AuthInterface> apiProvider;

  private PostOtpRepositoryImpl_Factory(Provider<AuthInterface> apiProvider) {
    this.apiProvider = apiProvider;
  }

  // Nothing is cached, so each call returns a new repository.
  @Override
  public PostOtpRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static PostOtpRepositoryImpl_Factory create(Provider<AuthInterface> apiProvider) {
    return new PostOtpRepositoryImpl_Factory(apiProvider);
  }

  public static PostOtpRepositoryImpl newInstance(AuthInterface api) {
    return new PostOtpRepositoryImpl(api);
  }
}
