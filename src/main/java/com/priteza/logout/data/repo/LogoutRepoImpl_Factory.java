/*
 * Builds LogoutRepoImpl objects for Dagger from two providers, one for the API service and one for
 * the mapper. create() stores the providers. Each get() asks both providers for an instance and
 * passes them to newInstance(), which calls the constructor. How each provider is scoped therefore
 * decides whether the dependencies are shared between repos.
 */
package com.priteza.logout.data.repo;

import com.priteza.logout.data.api.LogoutApiService;
import com.priteza.logout.data.mapper.LogoutRepositoryToDomainModelMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogoutRepoImpl_Factory implements Factory<LogoutRepoImpl> {
  private final Provider<LogoutApiService> logoutApiServiceProvider;

  private final Provider<LogoutRepositoryToDomainModelMapper> logoutRepositoryToDomainModelMapperProvider;

  private LogoutRepoImpl_Factory(Provider<LogoutApiService> logoutApiServiceProvider,
      Provider<LogoutRepositoryToDomainModelMapper> logoutRepositoryToDomainModelMapperProvider) {
    this.logoutApiServiceProvider = logoutApiServiceProvider;
    this.logoutRepositoryToDomainModelMapperProvider = logoutRepositoryToDomainModelMapperProvider;
  }

  @Override
  public LogoutRepoImpl get() {
    // Queries the API service provider before the mapper provider, matching the constructor's
    // parameter order.
    return newInstance(logoutApiServiceProvider.get(), logoutRepositoryToDomainModelMapperProvider.get());
  }

  public static LogoutRepoImpl_Factory create(
      Provider<LogoutApiService> logoutApiServiceProvider,
      Provider<LogoutRepositoryToDomainModelMapper> logoutRepositoryToDomainModelMapperProvider) {
    return new LogoutRepoImpl_Factory(logoutApiServiceProvider, logoutRepositoryToDomainModelMapperProvider);
  }

  // Lets a caller build the repo directly from dependencies it already holds, without going
  // through the providers.
  public static LogoutRepoImpl newInstance(LogoutApiService logoutApiService,
      LogoutRepositoryToDomainModelMapper logoutRepositoryToDomainModelMapper) {
    return new LogoutRepoImpl(logoutApiService, logoutRepositoryToDomainModelMapper);
  }
}
