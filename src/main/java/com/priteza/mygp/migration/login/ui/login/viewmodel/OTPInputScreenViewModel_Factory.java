/*
 * Builds OTPInputScreenViewModel objects for Dagger from nine providers, one for each constructor
 * argument. create wraps the providers in a factory, and get takes one value from each provider
 * and passes them to newInstance, which calls the view model's constructor. The factory keeps
 * nothing but the providers, so each get call returns a new view model. How far the dependencies
 * are shared depends on each provider's scope.
 */
package com.priteza.mygp.migration.login.ui.login.viewmodel;

import android.app.Application;
import android.content.Context;

import com.priteza.presenter.AppDownloadRecordUseCase;
import com.priteza.presenter.FreeBundleUseCase;
import com.priteza.repository.PritezaCommonApiRepository;
import com.priteza.use_case.login.GetOTPUseCase;
import com.priteza.use_case.login.PostOTPUseCase;
import com.priteza.use_case.login.SaveProfileUseCase;
import com.priteza.use_case.profile.GetProfileUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OTPInputScreenViewModel_Factory implements Factory<OTPInputScreenViewModel> {
  /**
   * Supplies the Application passed as the first argument; it is kept apart from contextProvider,
   * which feeds the last argument.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<PostOTPUseCase> postOTPUseCaseProvider;

  private final Provider<FreeBundleUseCase> freeBundleUseCaseProvider;

  private final Provider<AppDownloadRecordUseCase> appDownloadRecordUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<GetOTPUseCase> getOTPUseCaseProvider;

  private final Provider<SaveProfileUseCase> saveProfileUseCaseProvider;

  private final Provider<PritezaCommonApiRepository> pritezaCommonApiRepositoryProvider;

  /**
   * An Application is also a Context, so only the argument position keeps this value apart from
   * applicationProvider's.
   */
  private final Provider<Context> contextProvider;

  /**
   * Private so that create is the only entry point; the providers are stored as given, without
   * null checks.
   */
  private OTPInputScreenViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PostOTPUseCase> postOTPUseCaseProvider,
      Provider<FreeBundleUseCase> freeBundleUseCaseProvider,
      Provider<AppDownloadRecordUseCase> appDownloadRecordUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetOTPUseCase> getOTPUseCaseProvider,
      Provider<SaveProfileUseCase> saveProfileUseCaseProvider,
      Provider<PritezaCommonApiRepository> pritezaCommonApiRepositoryProvider,
      Provider<Context> contextProvider) {
    this.applicationProvider = applicationProvider;
    this.postOTPUseCaseProvider = postOTPUseCaseProvider;
    this.freeBundleUseCaseProvider = freeBundleUseCaseProvider;
    this.appDownloadRecordUseCaseProvider = appDownloadRecordUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getOTPUseCaseProvider = getOTPUseCaseProvider;
    this.saveProfileUseCaseProvider = saveProfileUseCaseProvider;
    this.pritezaCommonApiRepositoryProvider = pritezaCommonApiRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call asks every provider again, so what a new view model shares with earlier ones depends
   * on the providers.
   */
  @Override
  public OTPInputScreenViewModel get() {
    // Providers are resolved left to right, from the Application first to the Context last. If one
    // throws, the later ones are skipped and no view model is built. The order must stay in step
    // with newInstance's parameters.
    return newInstance(applicationProvider.get(), postOTPUseCaseProvider.get(), freeBundleUseCaseProvider.get(), appDownloadRecordUseCaseProvider.get(), getProfileUseCaseProvider.get(), getOTPUseCaseProvider.get(), saveProfileUseCaseProvider.get(), pritezaCommonApiRepositoryProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point for wiring the factory; it adds no logic and keeps the constructor private.
   */
  public static OTPInputScreenViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PostOTPUseCase> postOTPUseCaseProvider,
      Provider<FreeBundleUseCase> freeBundleUseCaseProvider,
      Provider<AppDownloadRecordUseCase> appDownloadRecordUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetOTPUseCase> getOTPUseCaseProvider,
      Provider<SaveProfileUseCase> saveProfileUseCaseProvider,
      Provider<PritezaCommonApiRepository> pritezaCommonApiRepositoryProvider,
      Provider<Context> contextProvider) {
    return new OTPInputScreenViewModel_Factory(applicationProvider, postOTPUseCaseProvider, freeBundleUseCaseProvider, appDownloadRecordUseCaseProvider, getProfileUseCaseProvider, getOTPUseCaseProvider, saveProfileUseCaseProvider, pritezaCommonApiRepositoryProvider, contextProvider);
  }

  /**
   * Builds the view model from values the caller already holds, with no providers involved. The
   * Application comes first and the Context last, and swapping them would still compile only if
   * both were passed as Application objects.
   */
  public static OTPInputScreenViewModel newInstance(Application application,
      PostOTPUseCase postOTPUseCase, FreeBundleUseCase freeBundleUseCase,
      AppDownloadRecordUseCase appDownloadRecordUseCase, GetProfileUseCase getProfileUseCase,
      GetOTPUseCase getOTPUseCase, SaveProfileUseCase saveProfileUseCase,
      PritezaCommonApiRepository pritezaCommonApiRepository, Context context) {
    return new OTPInputScreenViewModel(application, postOTPUseCase, freeBundleUseCase, appDownloadRecordUseCase, getProfileUseCase, getOTPUseCase, saveProfileUseCase, pritezaCommonApiRepository, context);
  }
}
