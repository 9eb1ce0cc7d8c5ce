/*
 * Builds PromoDealsPresenter objects for Dagger from three providers: the PromoDealsService, a
 * Context and a PromoDealsNewPresenterListener. create is the only way to make the factory. On
 * each call, get reads all three providers and passes them to newInstance, which calls the
 * presenter constructor in the same order.
 */
package com.priteza.presenter;

import android.content.Context;

import com.priteza.service.PromoDealsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PromoDealsPresenter_Factory implements Factory<PromoDealsPresenter> {
  private final Provider<PromoDealsService> promoDealsServiceProvider;

  private final Provider<Context> contextProvider;

  /**
   * The listener is itself injected, so the Dagger graph must bind a
   * PromoDealsPresenter.PromoDealsNewPresenterListener for get to succeed.
   */
  private final Provider<PromoDealsPresenter.PromoDealsNewPresenterListener> promoDealsNewPresenterListenerProvider;

  private PromoDealsPresenter_Factory(Provider<PromoDealsService> promoDealsServiceProvider,
      Provider<Context> contextProvider,
      Provider<PromoDealsPresenter.PromoDealsNewPresenterListener> promoDealsNewPresenterListenerProvider) {
    this.promoDealsServiceProvider = promoDealsServiceProvider;
    this.contextProvider = contextProvider;
    this.promoDealsNewPresenterListenerProvider = promoDealsNewPresenterListenerProvider;
  }

  @Override
  public PromoDealsPresenter get() {
    // The order is service, context, listener, matching newInstance's parameters; each provider is
    // asked at this point, not when create runs.
    return newInstance(promoDealsServiceProvider.get(), contextProvider.get(), promoDealsNewPresenterListenerProvider.get());
  }

  public static PromoDealsPresenter_Factory create(
      Provider<PromoDealsService> promoDealsServiceProvider, Provider<Context> contextProvider,
      Provider<PromoDealsPresenter.PromoDealsNewPresenterListener> promoDealsNewPresenterListenerProvider) {
    return new PromoDealsPresenter_Factory(promoDealsServiceProvider, contextProvider, promoDealsNewPresenterListenerProvider);
  }

  public static PromoDealsPresenter newInstance(PromoDealsService promoDealsService,
      Context context, PromoDealsPresenter.PromoDealsNewPresenterListener promoDealsNewPresenterListener) {
    return new PromoDealsPresenter(promoDealsService, context, promoDealsNewPresenterListener);
  }
}
