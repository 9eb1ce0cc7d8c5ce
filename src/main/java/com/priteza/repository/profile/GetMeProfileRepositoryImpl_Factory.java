/*
 * Supplies GetMeProfileRepositoryImpl objects to Dagger by pulling a ProfileService from the
 * stored provider on each get() and handing it to newInstance.
 */
package com.priteza.repository.profile;

import com.priteza.service.ProfileService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetMeProfileRepositoryImpl_Factory implements Factory<GetMeProfileRepositoryImpl> {
  private final Provider<ProfileService> apiServiceProvider;

  private GetMeProfileRepositoryImpl_Factory(Provider<ProfileService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetMeProfileRepositoryImpl get() {
    // Nothing is cached here, so two get() calls return two distinct repositories.
    return newInstance(apiServiceProvider.get());
  }

  public static GetMeProfileRepositoryImpl_Factory create(
      Provider<ProfileService> apiServiceProvider) {
    return new GetMeProfileRepositoryImpl_Factory(apiServiceProvider);
  }

  /**
   * Lets callers that already hold a ProfileService build the repository without going through a
   * provider.
   */
  public static GetMeProfileRepositoryImpl newInstance(ProfileService apiService) {
    return new GetMeProfileRepositoryImpl(apiService);
  }
}
