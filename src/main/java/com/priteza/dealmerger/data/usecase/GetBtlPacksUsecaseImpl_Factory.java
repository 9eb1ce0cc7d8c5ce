/*
 * Produces GetBtlPacksUsecaseImpl objects for Dagger by resolving the DealMergerRepo provider on
 * each get and passing the result to newInstance.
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
public final class GetBtlPacksUsecaseImpl_Factory implements Factory<GetBtlPacksUsecaseImpl> {
  private final Provider<DealMergerRepo> dealMergerRepoProvider;

  private GetBtlPacksUsecaseImpl_Factory(Provider<DealMergerRepo> dealMergerRepoProvider) {
    this.dealMergerRepoProvider = dealMergerRepoProvider;
  }

  @Override
  public GetBtlPacksUsecaseImpl get() {
    return newInstance(dealMergerRepoProvider.get());
  }

  public static GetBtlPacksUsecaseImpl_Factory create(
      Provider<DealMergerRepo> dealMergerRepoProvider) {
    return new GetBtlPacksUsecaseImpl_Factory(dealMergerRepoProvider);
  }

  // Static, so a caller that already holds a repository can build the use case without a provider;
  // get also funnels through here, which keeps construction in one place.
  public static GetBtlPacksUsecaseImpl newInstance(DealMergerRepo dealMergerRepo) {
    return new GetBtlPacksUsecaseImpl(dealMergerRepo);
  }
}
