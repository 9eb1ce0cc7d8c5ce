/*
 * Produces FlashDealsPresenter objects for Dagger from a FlashDealsService provider. Each get
 * fetches a service at that moment and passes it to newInstance, so repeated calls create separate
 * presenters.
 */
package com.priteza.presenter;

import com.priteza.service.FlashDealsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FlashDealsPresenter_Factory implements Factory<FlashDealsPresenter> {
  private final Provider<FlashDealsService> serviceProvider;

  private FlashDealsPresenter_Factory(Provider<FlashDealsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FlashDealsPresenter get() {
    return newInstance(serviceProvider.get());
  }

  public static FlashDealsPresenter_Factory create(Provider<FlashDealsService> serviceProvider) {
    return new FlashDealsPresenter_Factory(serviceProvider);
  }

  /**
   * Static, so a presenter can be built without going through a provider.
   */
  public static FlashDealsPresenter newInstance(FlashDealsService service) {
    return new FlashDealsPresenter(service);
  }
}
