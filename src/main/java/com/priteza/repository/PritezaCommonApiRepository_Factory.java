/*
 * Turns a provider of PritezaCommonApiService into PritezaCommonApiRepository objects. get asks
 * the provider for a service and passes it to newInstance, which calls the repository constructor
 * with it.
 */
package com.priteza.repository;

import com.priteza.service.PritezaCommonApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies PritezaCommonApiRepository from a PritezaCommonApiService provider. The class is final
 * and its constructor private, so create is the only entry point.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PritezaCommonApiRepository_Factory implements Factory<PritezaCommonApiRepository> {
  // Stored as given and only read inside get, so the service is resolved at each get and not when
  // create is called.
  private final Provider<PritezaCommonApiService> pritezaCommonApiServiceProvider;

  private PritezaCommonApiRepository_Factory(
      Provider<PritezaCommonApiService> pritezaCommonApiServiceProvider) {
    this.pritezaCommonApiServiceProvider = pritezaCommonApiServiceProvider;
  }

  @Override
  public PritezaCommonApiRepository get() {
    return newInstance(pritezaCommonApiServiceProvider.get());
  }

  public static PritezaCommonApiRepository_Factory create(
      Provider<PritezaCommonApiService> pritezaCommonApiServiceProvider) {
    return new PritezaCommonApiRepository_Factory(pritezaCommonApiServiceProvider);
  }

  // Can also be called directly with a service already in hand, skipping the provider; like get,
  // it returns a new repository each time.
  public static PritezaCommonApiRepository newInstance(
      PritezaCommonApiService pritezaCommonApiService) {
    return new PritezaCommonApiRepository(pritezaCommonApiService);
  }
}
