/*
 * Builds BalanceShareOtpViewModel objects for Dagger from four providers: Application,
 * PostOTPUseCase, GetOTPUseCase and Context. create stores the providers. Each get call resolves
 * all four and passes them to newInstance, which calls the constructor.
 */
package com.priteza.mygp.migration.balance_share.viewmodel;

import android.app.Application;
import android.content.Context;

import com.priteza.use_case.login.GetOTPUseCase;
import com.priteza.use_case.login.PostOTPUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BalanceShareOtpViewModel_Factory implements Factory<BalanceShareOtpViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PostOTPUseCase> postOTPUseCaseProvider;

  private final Provider<GetOTPUseCase> getOTPUseCaseProvider;

  private final Provider<Context> contextProvider;

  // Private, so instances come only from create. The providers are stored as given and resolved
  // only inside get.
  private BalanceShareOtpViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PostOTPUseCase> postOTPUseCaseProvider,
      Provider<GetOTPUseCase> getOTPUseCaseProvider, Provider<Context> contextProvider) {
    this.applicationProvider = applicationProvider;
    this.postOTPUseCaseProvider = postOTPUseCaseProvider;
    this.getOTPUseCaseProvider = getOTPUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BalanceShareOtpViewModel get() {
    // Resolution follows the constructor order: application, post-OTP use case, get-OTP use case,
    // then context. Because both Application and Context are requested, the view model receives
    // two separate context arguments from two bindings.
    return newInstance(applicationProvider.get(), postOTPUseCaseProvider.get(), getOTPUseCaseProvider.get(), contextProvider.get());
  }

  public static BalanceShareOtpViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<PostOTPUseCase> postOTPUseCaseProvider,
      Provider<GetOTPUseCase> getOTPUseCaseProvider, Provider<Context> contextProvider) {
    return new BalanceShareOtpViewModel_Factory(applicationProvider, postOTPUseCaseProvider, getOTPUseCaseProvider, contextProvider);
  }

  // Direct constructor call for callers that already hold all four dependencies.
  public static BalanceShareOtpViewModel newInstance(Application application,
      PostOTPUseCase postOTPUseCase, GetOTPUseCase getOTPUseCase, Context context) {
    return new BalanceShareOtpViewModel(application, postOTPUseCase, getOTPUseCase, context);
  }
}
