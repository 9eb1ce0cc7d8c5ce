/*
 * Supplies GetProfileRepositoryImpl objects to Dagger: create stores a ProfileService provider,
 * and get() resolves it and delegates construction to newInstance.
 */
package com.priteza.repository.profile;

import com.priteza.service.ProfileService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetProfileRepositoryImpl_Factory implements Factory<GetProfileRepositoryImpl> {
  private final Provider<ProfileService> apiServiceProvider;

  private GetProfileRepositoryImpl_Factory(Provider<ProfileService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetProfileRepositoryImpl get() {
    // The provider is consulted on every call, and each call returns a freshly constructed
    // repository.
    return newInstance(apiServiceProvider.get());
  }

  public static GetProfileRepositoryImpl_Factory create(
      Provider<ProfileService> apiServiceProvider) {
    return new GetProfileRepositoryImpl_Factory(apiServiceProvider);
  }

  public static GetProfileRepositoryImpl newInstance(ProfileService apiService) {
    return new GetProfileRepositoryImpl(apiService);
  }
}
