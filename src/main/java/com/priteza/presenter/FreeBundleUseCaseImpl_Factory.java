/*
 * Builds FreeBundleUseCaseImpl objects for Dagger around a ProfilePresenter. create stores the
 * provider, and each get wraps a presenter from it in a new use case via newInstance.
 */
package com.priteza.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FreeBundleUseCaseImpl_Factory implements Factory<FreeBundleUseCaseImpl> {
  private final Provider<ProfilePresenter> profilePresenterProvider;

  private FreeBundleUseCaseImpl_Factory(Provider<ProfilePresenter> profilePresenterProvider) {
    this.profilePresenterProvider = profilePresenterProvider;
  }

  @Override
  public FreeBundleUseCaseImpl get() {
    // Whether use cases share one presenter depends on the provider's scope, not on this factory.
    return newInstance(profilePresenterProvider.get());
  }

  public static FreeBundleUseCaseImpl_Factory create(
      Provider<ProfilePresenter> profilePresenterProvider) {
    return new FreeBundleUseCaseImpl_Factory(profilePresenterProvider);
  }

  public static FreeBundleUseCaseImpl newInstance(ProfilePresenter profilePresenter) {
    return new FreeBundleUseCaseImpl(profilePresenter);
  }
}
