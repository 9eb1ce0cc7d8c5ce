/*
 * Builds a DataDetailsTabViewmodel from a DataDetailsTabUseCase. get() resolves the use case from
 * its provider and passes it to newInstance, which calls the constructor. create is the only way
 * to obtain a factory.
 */
package com.priteza.fragment.viewmodel;

import com.priteza.fragment.usecase.DataDetailsTabUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataDetailsTabViewmodel_Factory implements Factory<DataDetailsTabViewmodel> {
  private final Provider<DataDetailsTabUseCase> dataDetailsTabUseCaseProvider;

  private DataDetailsTabViewmodel_Factory(
      Provider<DataDetailsTabUseCase> dataDetailsTabUseCaseProvider) {
    this.dataDetailsTabUseCaseProvider = dataDetailsTabUseCaseProvider;
  }

  @Override
  public DataDetailsTabViewmodel get() {
    // A new view model is built on every call; only the use case may be shared, and only if its
    // provider returns the same object each time.
    return newInstance(dataDetailsTabUseCaseProvider.get());
  }

  public static DataDetailsTabViewmodel_Factory create(
      Provider<DataDetailsTabUseCase> dataDetailsTabUseCaseProvider) {
    return new DataDetailsTabViewmodel_Factory(dataDetailsTabUseCaseProvider);
  }

  public static DataDetailsTabViewmodel newInstance(DataDetailsTabUseCase dataDetailsTabUseCase) {
    return new DataDetailsTabViewmodel(dataDetailsTabUseCase);
  }
}
