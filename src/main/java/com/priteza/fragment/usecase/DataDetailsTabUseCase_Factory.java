/*
 * Builds a DataDetailsTabUseCase from a DataDetailsRepository. get() asks the repository provider
 * for a value and passes it to newInstance, which calls the constructor. Since the constructor is
 * private, create is the only way to wrap a provider in this factory.
 */
package com.priteza.fragment.usecase;

import com.priteza.repository.DataDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataDetailsTabUseCase_Factory implements Factory<DataDetailsTabUseCase> {
  private final Provider<DataDetailsRepository> dataDetailsRepositoryProvider;

  private DataDetailsTabUseCase_Factory(
      Provider<DataDetailsRepository> dataDetailsRepositoryProvider) {
    this.dataDetailsRepositoryProvider = dataDetailsRepositoryProvider;
  }

  @Override
  public DataDetailsTabUseCase get() {
    return newInstance(dataDetailsRepositoryProvider.get());
  }

  public static DataDetailsTabUseCase_Factory create(
      Provider<DataDetailsRepository> dataDetailsRepositoryProvider) {
    return new DataDetailsTabUseCase_Factory(dataDetailsRepositoryProvider);
  }

  /**
   * Usable without a factory when a repository is already at hand; the provider is skipped
   * entirely.
   */
  public static DataDetailsTabUseCase newInstance(DataDetailsRepository dataDetailsRepository) {
    return new DataDetailsTabUseCase(dataDetailsRepository);
  }
}
