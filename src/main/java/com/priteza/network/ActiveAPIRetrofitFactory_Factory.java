/*
 * Builds ActiveAPIRetrofitFactory objects for Dagger: create wraps a provider of
 * ActiveAPIInterface, and each get pulls an interface from it and hands it to newInstance, which
 * calls the constructor.
 */
package com.priteza.network;

import com.priteza.interfaces.ActiveAPIInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActiveAPIRetrofitFactory_Factory implements Factory<ActiveAPIRetrofitFactory> {
  private final Provider<ActiveAPIInterface> apiserViceProvider;

  private ActiveAPIRetrofitFactory_Factory(Provider<ActiveAPIInterface> apiserViceProvider) {
    this.apiserViceProvider = apiserViceProvider;
  }

  @Override
  public ActiveAPIRetrofitFactory get() {
    // Every call constructs a new ActiveAPIRetrofitFactory; no instance is cached here.
    return newInstance(apiserViceProvider.get());
  }

  public static ActiveAPIRetrofitFactory_Factory create(
      Provider<ActiveAPIInterface> apiserViceProvider) {
    return new ActiveAPIRetrofitFactory_Factory(apiserViceProvider);
  }

  public static ActiveAPIRetrofitFactory newInstance(ActiveAPIInterface apiserVice) {
    return new ActiveAPIRetrofitFactory(apiserVice);
  }
}
