/*
 * Creates LogoutViewModelForSecuritySettingsFragment objects for Dagger from a LogoutUseCase
 * provider. create() stores the provider. get() resolves it and passes the use case to
 * newInstance(), which calls the constructor.
 */
package com.priteza.logout.viewmodel;

import com.priteza.logout.domain.usecase.LogoutUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogoutViewModelForSecuritySettingsFragment_Factory implements Factory<LogoutViewModelForSecuritySettingsFragment> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private LogoutViewModelForSecuritySettingsFragment_Factory(
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public LogoutViewModelForSecuritySettingsFragment get() {
    // Each call constructs a distinct view model. Whether the view models share a use case depends
    // on how the supplied provider is scoped.
    return newInstance(logoutUseCaseProvider.get());
  }

  public static LogoutViewModelForSecuritySettingsFragment_Factory create(
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new LogoutViewModelForSecuritySettingsFragment_Factory(logoutUseCaseProvider);
  }

  public static LogoutViewModelForSecuritySettingsFragment newInstance(
      LogoutUseCase logoutUseCase) {
    return new LogoutViewModelForSecuritySettingsFragment(logoutUseCase);
  }
}
