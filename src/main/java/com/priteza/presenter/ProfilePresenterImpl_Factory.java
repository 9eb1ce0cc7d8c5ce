/*
 * Dagger factory that turns a ProfileService provider into ProfilePresenterImpl objects. Each get
 * pulls a service and passes it to newInstance, so a new presenter is created on every call.
 */
package com.priteza.presenter;

import com.priteza.service.ProfileService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfilePresenterImpl_Factory implements Factory<ProfilePresenterImpl> {
  private final Provider<ProfileService> serviceProvider;

  private ProfilePresenterImpl_Factory(Provider<ProfileService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ProfilePresenterImpl get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * The only entry point, since the constructor is private.
   */
  public static ProfilePresenterImpl_Factory create(Provider<ProfileService> serviceProvider) {
    return new ProfilePresenterImpl_Factory(serviceProvider);
  }

  public static ProfilePresenterImpl newInstance(ProfileService service) {
    return new ProfilePresenterImpl(service);
  }
}
