/*
 * Builds AppDownloadRecordUseCaseImpl objects for Dagger from a ProfilePresenter that a provider
 * supplies. create wraps the provider, and each get passes a presenter from it to newInstance, so
 * every get returns a new use case.
 */
package com.priteza.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppDownloadRecordUseCaseImpl_Factory implements Factory<AppDownloadRecordUseCaseImpl> {
  private final Provider<ProfilePresenter> profilePresenterProvider;

  private AppDownloadRecordUseCaseImpl_Factory(Provider<ProfilePresenter> profilePresenterProvider) {
    this.profilePresenterProvider = profilePresenterProvider;
  }

  @Override
  public AppDownloadRecordUseCaseImpl get() {
    // The provider is asked for a presenter here on every call, not when create runs.
    return newInstance(profilePresenterProvider.get());
  }

  public static AppDownloadRecordUseCaseImpl_Factory create(
      Provider<ProfilePresenter> profilePresenterProvider) {
    return new AppDownloadRecordUseCaseImpl_Factory(profilePresenterProvider);
  }

  public static AppDownloadRecordUseCaseImpl newInstance(ProfilePresenter profilePresenter) {
    return new AppDownloadRecordUseCaseImpl(profilePresenter);
  }
}
