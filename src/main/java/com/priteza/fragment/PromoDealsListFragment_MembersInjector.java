/*
 * Gives a PromoDealsListFragment its one dependency, a PromoDealsService from a Dagger provider.
 * injectMembers calls get() once and passes the result to injectPromoDealsService, which writes
 * the fragment's non-private field directly. Calling it again on the same fragment replaces the
 * service with a new get() result.
 */
package com.priteza.fragment;

import com.priteza.service.PromoDealsService;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PromoDealsListFragment_MembersInjector implements MembersInjector<PromoDealsListFragment> {
  private final Provider<PromoDealsService> promoDealsServiceProvider;

  private PromoDealsListFragment_MembersInjector(
      Provider<PromoDealsService> promoDealsServiceProvider) {
    this.promoDealsServiceProvider = promoDealsServiceProvider;
  }

  public static MembersInjector<PromoDealsListFragment> create(
      Provider<PromoDealsService> promoDealsServiceProvider) {
    return new PromoDealsListFragment_MembersInjector(promoDealsServiceProvider);
  }

  @Override
  public void injectMembers(PromoDealsListFragment instance) {
    injectPromoDealsService(instance, promoDealsServiceProvider.get());
  }

  public static void injectPromoDealsService(PromoDealsListFragment instance,
      PromoDealsService promoDealsService) {
    instance.promoDealsService = promoDealsService;
  }
}
