/*
 * Builds GetItAgainUseCaseImpl objects for Dagger: create stores a DealMergerRepo provider, and
 * get fetches a repository from it and constructs the use case through newInstance.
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
public final class GetItAgainUseCaseImpl_Factory implements Factory<GetItAgainUseCaseImpl> {
  private final Provider<DealMergerRepo> repositoryProvider;

  private GetItAgainUseCaseImpl_Factory(Provider<DealMergerRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetItAgainUseCaseImpl get() {
    // No instance is cached here, so two get calls return two separate use case objects.
    return newInstance(repositoryProvider.get());
  }

  public static GetItAgainUseCaseImpl_Factory create(Provider<DealMergerRepo> repositoryProvider) {
    return new GetItAgainUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetItAgainUseCaseImpl newInstance(DealMergerRepo repository) {
    return new GetItAgainUseCaseImpl(repository);
  }
}
