/*
 * Supplies DataDetailsRepositoryImpl to Dagger by taking a DataDetailsApiService from the stored
 * provider on every get and handing it to newInstance.
 */
package com.priteza.repository;

import com.priteza.network.DataDetailsApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataDetailsRepositoryImpl_Factory implements Factory<DataDetailsRepositoryImpl> {
  private final Provider<DataDetailsApiService> apiProvider;

  private DataDetailsRepositoryImpl_Factory(Provider<DataDetailsApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  // This class caches nothing, so two calls return two distinct repositories.
  @Override
  public DataDetailsRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static DataDetailsRepositoryImpl_Factory create(
      Provider<DataDetailsApiService> apiProvider) {
    return new DataDetailsRepositoryImpl_Factory(apiProvider);
  }

  // A caller that already holds a service can use this without a provider.
  public static DataDetailsRepositoryImpl newInstance(DataDetailsApiService api) {
    return new DataDetailsRepositoryImpl(api);
  }
}
