/*
 * Supplies AppSettingPresenter objects for Dagger. create stores the AppSettingService provider,
 * and each get takes a service from it and passes it to newInstance, so every call yields a new
 * presenter.
 */
package com.priteza.presenter;

import com.priteza.service.AppSettingService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppSettingPresenter_Factory implements Factory<AppSettingPresenter> {
  private final Provider<AppSettingService> serviceProvider;

  private AppSettingPresenter_Factory(Provider<AppSettingService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AppSettingPresenter get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to build the factory.
   */
  public static AppSettingPresenter_Factory create(Provider<AppSettingService> serviceProvider) {
    return new AppSettingPresenter_Factory(serviceProvider);
  }

  public static AppSettingPresenter newInstance(AppSettingService service) {
    return new AppSettingPresenter(service);
  }
}
