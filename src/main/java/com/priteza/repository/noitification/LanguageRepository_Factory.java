/*
 * Builds LanguageRepository instances for Dagger: create stores a provider of LanguageApiService,
 * and each get() asks that provider for a service and passes it to newInstance. The constructor is
 * private, so create is the only way to obtain this factory.
 */
package com.priteza.repository.noitification;

import com.priteza.service.LanguageApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LanguageRepository_Factory implements Factory<LanguageRepository> {
  private final Provider<LanguageApiService> notificationApiServiceProvider;

  private LanguageRepository_Factory(
      Provider<LanguageApiService> notificationApiServiceProvider) {
    this.notificationApiServiceProvider = notificationApiServiceProvider;
  }

  @Override
  public LanguageRepository get() {
    // Every call constructs a new LanguageRepository, and the service is fetched from the provider
    // at call time rather than when the factory is created.
    return newInstance(notificationApiServiceProvider.get());
  }

  public static LanguageRepository_Factory create(
      Provider<LanguageApiService> notificationApiServiceProvider) {
    return new LanguageRepository_Factory(notificationApiServiceProvider);
  }

  public static LanguageRepository newInstance(
      LanguageApiService notificationApiService) {
    return new LanguageRepository(notificationApiService);
  }
}
