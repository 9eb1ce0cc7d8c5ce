/*
 * Creates EmergencyBalancePresenter objects for Dagger from two providers, a Context and an
 * EmergencyBalanceService. create is the only way to build the factory because its constructor is
 * private. On every call, get asks both providers for their current values and passes them to
 * newInstance, which invokes the presenter constructor directly.
 */
package com.priteza.presenter;

import android.content.Context;

import com.priteza.service.EmergencyBalanceService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmergencyBalancePresenter_Factory implements Factory<EmergencyBalancePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<EmergencyBalanceService> emergencyBalanceServiceProvider;

  private EmergencyBalancePresenter_Factory(Provider<Context> contextProvider,
      Provider<EmergencyBalanceService> emergencyBalanceServiceProvider) {
    this.contextProvider = contextProvider;
    this.emergencyBalanceServiceProvider = emergencyBalanceServiceProvider;
  }

  @Override
  public EmergencyBalancePresenter get() {
    return newInstance(contextProvider.get(), emergencyBalanceServiceProvider.get());
  }

  public static EmergencyBalancePresenter_Factory create(Provider<Context> contextProvider,
      Provider<EmergencyBalanceService> emergencyBalanceServiceProvider) {
    return new EmergencyBalancePresenter_Factory(contextProvider, emergencyBalanceServiceProvider);
  }

  /**
   * Can be called without a factory to build a presenter from values already in hand.
   */
  public static EmergencyBalancePresenter newInstance(Context context,
      EmergencyBalanceService emergencyBalanceService) {
    return new EmergencyBalancePresenter(context, emergencyBalanceService);
  }
}
