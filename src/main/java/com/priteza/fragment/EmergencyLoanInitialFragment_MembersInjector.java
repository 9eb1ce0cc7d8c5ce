/*
 * Fills EmergencyLoanInitialFragment's emergencyBalancePresenter from a Provider given to create.
 */
package com.priteza.fragment;

import com.priteza.presenter.EmergencyBalancePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
public final class EmergencyLoanInitialFragment_MembersInjector implements MembersInjector<EmergencyLoanInitialFragment> {
  private final Provider<EmergencyBalancePresenter> emergencyBalancePresenterProvider;

  private EmergencyLoanInitialFragment_MembersInjector(
      Provider<EmergencyBalancePresenter> emergencyBalancePresenterProvider) {
    this.emergencyBalancePresenterProvider = emergencyBalancePresenterProvider;
  }

  @Override
  public void injectMembers(EmergencyLoanInitialFragment instance) {
    // Asks the provider for a presenter on each call and writes it into the fragment.
    injectEmergencyBalancePresenter(instance, emergencyBalancePresenterProvider.get());
  }

  public static MembersInjector<EmergencyLoanInitialFragment> create(
      Provider<EmergencyBalancePresenter> emergencyBalancePresenterProvider) {
    return new EmergencyLoanInitialFragment_MembersInjector(emergencyBalancePresenterProvider);
  }

  @InjectedFieldSignature("com.priteza.fragment.EmergencyLoanInitialFragment.emergencyBalancePresenter")
  public static void injectEmergencyBalancePresenter(EmergencyLoanInitialFragment instance,
      EmergencyBalancePresenter emergencyBalancePresenter) {
    // Assigns the field directly, so the field must stay accessible from this package and cannot
    // be private.
    instance.emergencyBalancePresenter = emergencyBalancePresenter;
  }
}
