/*
 * Supplies ReferralPresenter objects for Dagger from a ReferralService provider and a Context
 * provider. Each get fetches both and builds a new presenter through newInstance.
 */
package com.priteza.presenter;

import android.content.Context;

import com.priteza.service.ReferralService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReferralPresenter_Factory implements Factory<ReferralPresenter> {
  private final Provider<ReferralService> serviceProvider;

  private final Provider<Context> contextProvider;

  private ReferralPresenter_Factory(Provider<ReferralService> serviceProvider,
      Provider<Context> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReferralPresenter get() {
    // Service comes before context here, the reverse of the DataBreakDownPresenter and
    // EmergencyBalancePresenter factories, because ReferralPresenter's constructor takes them in
    // that order.
    return newInstance(serviceProvider.get(), contextProvider.get());
  }

  public static ReferralPresenter_Factory create(Provider<ReferralService> serviceProvider,
      Provider<Context> contextProvider) {
    return new ReferralPresenter_Factory(serviceProvider, contextProvider);
  }

  public static ReferralPresenter newInstance(ReferralService service, Context context) {
    return new ReferralPresenter(service, context);
  }
}
