/*
 * Dagger factory for SettingPresenter that wraps a SettingService provider. Each get requests a
 * service and hands it to newInstance, giving a new presenter per call.
 */
package com.priteza.presenter;

import com.priteza.service.SettingService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final Provider<SettingService> serviceProvider;

  private SettingPresenter_Factory(Provider<SettingService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SettingPresenter get() {
    return newInstance(serviceProvider.get());
  }

  public static SettingPresenter_Factory create(Provider<SettingService> serviceProvider) {
    return new SettingPresenter_Factory(serviceProvider);
  }

  /**
   * Static, so a presenter can be built directly from a service already at hand.
   */
  public static SettingPresenter newInstance(SettingService service) {
    return new SettingPresenter(service);
  }
}
