/*
 * Builds GetProductIdUsecaseImpl objects for Dagger by taking a DealMergerRepo from the stored
 * provider on each get and passing it to newInstance, which calls the constructor.
 */
package com.priteza.dealmerger.data.usecase;

import com.priteza.dealmerger.domain.repo.DealMergerRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetProductIdUsecaseImpl_Factory implements Factory<GetProductIdUsecaseImpl> {
  private final Provider<DealMergerRepo> repositoryProvider;

  private GetProductIdUsecaseImpl_Factory(Provider<DealMergerRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProductIdUsecaseImpl get() {
    // An exception thrown by the provider propagates out of get unchanged, and no use case is
    // built.
    return newInstance(repositoryProvider.get());
  }

  public static GetProductIdUsecaseImpl_Factory create(
      Provider<DealMergerRepo> repositoryProvider) {
    return new GetProductIdUsecaseImpl_Factory(repositoryProvider);
  }

  public static GetProductIdUsecaseImpl newInstance(DealMergerRepo repository) {
    return new GetProductIdUsecaseImpl(repository);
  }
}
