/*
 * Supplies GetLastUsedPacksUsecaseImpl to Dagger; get asks the stored DealMergerRepo provider for
 * a repository each time and builds a fresh use case from it through newInstance.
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
public final class GetLastUsedPacksUsecaseImpl_Factory implements Factory<GetLastUsedPacksUsecaseImpl> {
  // Set once by the constructor and never reassigned; it is only read inside get, so the
  // repository is resolved lazily, at the moment a use case is requested.
  private final Provider<DealMergerRepo> dealMergerRepoProvider;

  private GetLastUsedPacksUsecaseImpl_Factory(Provider<DealMergerRepo> dealMergerRepoProvider) {
    this.dealMergerRepoProvider = dealMergerRepoProvider;
  }

  @Override
  public GetLastUsedPacksUsecaseImpl get() {
    return newInstance(dealMergerRepoProvider.get());
  }

  public static GetLastUsedPacksUsecaseImpl_Factory create(
      Provider<DealMergerRepo> dealMergerRepoProvider) {
    return new GetLastUsedPacksUsecaseImpl_Factory(dealMergerRepoProvider);
  }

  public static GetLastUsedPacksUsecaseImpl newInstance(DealMergerRepo dealMergerRepo) {
    return new GetLastUsedPacksUsecaseImpl(dealMergerRepo);
  }
}
