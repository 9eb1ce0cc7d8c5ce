/*
 * Creates LogoutViewModelForMainActivity objects for Dagger from a LogoutUseCase provider.
 * create() captures the provider, and each get() builds a new view model around whatever use case
 * the provider returns.
 */
package com.priteza.logout.viewmodel;

import com.priteza.logout.domain.usecase.LogoutUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogoutViewModelForMainActivity_Factory implements Factory<LogoutViewModelForMainActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private LogoutViewModelForMainActivity_Factory(Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public LogoutViewModelForMainActivity get() {
    // Nothing is cached here. Two get() calls give two distinct view models, which share one use
    // case only if the provider is scoped.
    return newInstance(logoutUseCaseProvider.get());
  }

  public static LogoutViewModelForMainActivity_Factory create(
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new LogoutViewModelForMainActivity_Factory(logoutUseCaseProvider);
  }

  // Static entry point for building the view model when a use case is already in hand.
  public static LogoutViewModelForMainActivity newInstance(LogoutUseCase logoutUseCase) {
    return new LogoutViewModelForMainActivity(logoutUseCase);
  }
}
