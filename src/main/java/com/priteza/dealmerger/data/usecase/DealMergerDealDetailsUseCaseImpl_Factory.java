/*
 * Builds DealMergerDealDetailsUseCaseImpl objects for Dagger: create wraps a DealMergerRepo
 * provider, and each get call asks that provider for a repository and passes it to newInstance,
 * which calls the constructor directly.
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
public final class DealMergerDealDetailsUseCaseImpl_Factory implements Factory<DealMergerDealDetailsUseCaseImpl> {
  private final Provider<DealMergerRepo> repositoryProvider;

  private DealMergerDealDetailsUseCaseImpl_Factory(Provider<DealMergerRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DealMergerDealDetailsUseCaseImpl get() {
    // Each call makes a new use case object; whether the repository is shared between them depends
    // on the provider passed to create.
    return newInstance(repositoryProvider.get());
  }

  public static DealMergerDealDetailsUseCaseImpl_Factory create(
      Provider<DealMergerRepo> repositoryProvider) {
    return new DealMergerDealDetailsUseCaseImpl_Factory(repositoryProvider);
  }

  public static DealMergerDealDetailsUseCaseImpl newInstance(DealMergerRepo repository) {
    return new DealMergerDealDetailsUseCaseImpl(repository);
  }
}
