/*
 * Dagger factory that builds a FlexiplanRepository, fetching a FlexiplanInterface from the stored
 * provider on each get call, so every call yields a new repository. create wraps a provider, and
 * newInstance builds a repository directly from an interface.
 */
package com.priteza.flexiplan.repository;

import com.priteza.interfaces.FlexiplanInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FlexiplanRepository_Factory implements Factory<FlexiplanRepository> {
  private final Provider<FlexiplanInterface> apiInterfaceProvider;

  private FlexiplanRepository_Factory(Provider<FlexiplanInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public FlexiplanRepository get() {
    return newInstance(apiInterfaceProvider.get());
  }

  public static FlexiplanRepository_Factory create(
      Provider<FlexiplanInterface> apiInterfaceProvider) {
    return new FlexiplanRepository_Factory(apiInterfaceProvider);
  }

  public static FlexiplanRepository newInstance(FlexiplanInterface apiInterface) {
    return new FlexiplanRepository(apiInterface);
  }
}
