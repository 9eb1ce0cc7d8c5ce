package com.priteza.fragment;

import com.priteza.presenter.EmergencyBalancePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmergencyLoanFragment_MembersInjector implements MembersInjector<EmergencyLoanFragment> {
  private final Provider<EmergencyBalancePresenter> emergencyBalancePresenterProvider;

  private EmergencyLoanFragment_MembersInjector(
      Provider<EmergencyBalancePresenter> emergencyBalancePresenterProvider) {
    this.emergencyBalancePresenterProvider = emergencyBalancePresenterProvider;
  }

  @Override
  public void injectMembers(EmergencyLoanFragment instance) {
    injectEmergencyBalancePresenter(instance, emergencyBalancePresenterProvider.get());
  }

  public static MembersInjector<EmergencyLoanFragment> create(
      Provider<EmergencyBalancePresenter> emergencyBalancePresenterProvider) {
    return new EmergencyLoanFragment_MembersInjector(emergencyBalancePresenterProvider);
  }

  @InjectedFieldSignature("com.priteza.fragment.EmergencyLoanFragment.emergencyBalancePresenter")
  public static void injectEmergencyBalancePresenter(EmergencyLoanFragment instance,
      EmergencyBalancePresenter emergencyBalancePresenter) {
    instance.emergencyBalancePresenter = emergencyBalancePresenter;
  }
}
