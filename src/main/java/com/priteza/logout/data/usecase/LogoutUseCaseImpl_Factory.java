/*
 * Produces LogoutUseCaseImpl objects for Dagger around a LogoutRepo provider. Each get() pulls a
 * repo from that provider and hands it to the constructor.
 */
package com.priteza.logout.data.usecase;

import com.priteza.logout.domain.repo.LogoutRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogoutUseCaseImpl_Factory implements Factory<LogoutUseCaseImpl> {
  private final Provider<LogoutRepo> repositoryProvider;

  private LogoutUseCaseImpl_Factory(Provider<LogoutRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LogoutUseCaseImpl get() {
    // The provider is resolved on every call, so this factory never caches a repo instance itself.
    return newInstance(repositoryProvider.get());
  }

  public static LogoutUseCaseImpl_Factory create(Provider<LogoutRepo> repositoryProvider) {
    return new LogoutUseCaseImpl_Factory(repositoryProvider);
  }

  public static LogoutUseCaseImpl newInstance(LogoutRepo repository) {
    return new LogoutUseCaseImpl(repository);
  }
}
