/*
 * Builds GetHomeWidgetRetrofitFactoryV3 objects for Dagger: create wraps a HomeWidgetsService
 * provider, and get asks it for a service and passes that to newInstance, which invokes the
 * constructor.
 */
package com.priteza.network;

import com.priteza.service.HomeWidgetsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetHomeWidgetRetrofitFactoryV3_Factory implements Factory<GetHomeWidgetRetrofitFactoryV3> {
  private final Provider<HomeWidgetsService> serviceProvider;

  private GetHomeWidgetRetrofitFactoryV3_Factory(Provider<HomeWidgetsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetHomeWidgetRetrofitFactoryV3 get() {
    // A new GetHomeWidgetRetrofitFactoryV3 is made on every call; this class keeps no instance.
    return newInstance(serviceProvider.get());
  }

  public static GetHomeWidgetRetrofitFactoryV3_Factory create(
      Provider<HomeWidgetsService> serviceProvider) {
    return new GetHomeWidgetRetrofitFactoryV3_Factory(serviceProvider);
  }

  public static GetHomeWidgetRetrofitFactoryV3 newInstance(HomeWidgetsService service) {
    return new GetHomeWidgetRetrofitFactoryV3(service);
  }
}
