/*
 * Supplies DealMergerRepoUseCaseImpl instances to Dagger, pulling a DealMergerRepo from the stored
 * provider on every get and handing it to newInstance.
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
public final class DealMergerRepoUseCaseImpl_Factory implements Factory<DealMergerRepoUseCaseImpl> {
  private final Provider<DealMergerRepo> dealMergerRepoProvider;

  private DealMergerRepoUseCaseImpl_Factory(Provider<DealMergerRepo> dealMergerRepoProvider) {
    this.dealMergerRepoProvider = dealMergerRepoProvider;
  }

  @Override
  public DealMergerRepoUseCaseImpl get() {
    return newInstance(dealMergerRepoProvider.get());
  }

  // The constructor is private, so from outside the class this static method is the only way to
  // build the factory; it stores the provider without calling it, so no repository is fetched
  // until get runs.
  public static DealMergerRepoUseCaseImpl_Factory create(
      Provider<DealMergerRepo> dealMergerRepoProvider) {
    return new DealMergerRepoUseCaseImpl_Factory(dealMergerRepoProvider);
  }

  public static DealMergerRepoUseCaseImpl newInstance(DealMergerRepo dealMergerRepo) {
    return new DealMergerRepoUseCaseImpl(dealMergerRepo);
  }
}
