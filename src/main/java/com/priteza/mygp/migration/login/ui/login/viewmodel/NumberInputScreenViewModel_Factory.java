/*
 * Builds NumberInputScreenViewModel objects for Dagger from nine providers, one for each
 * constructor argument. create wraps the providers in a factory, and get takes one value from each
 * provider and passes them to newInstance, which calls the view model's constructor. The factory
 * holds no state besides the providers, so every get call returns a new view model. Whether the
 * dependencies are shared between those view models depends on how each provider is scoped.
 */
package com.priteza.mygp.migration.login.ui.login.viewmodel;

import android.content.Context;

import com.priteza.presenter.AppDownloadRecordUseCase;
import com.priteza.presenter.FreeBundleUseCase;
import com.priteza.repository.PritezaCommonApiRepository;
import com.priteza.use_case.login.GetCodeUseCase;
import com.priteza.use_case.login.GetMsisdnUseCase;
import com.priteza.use_case.login.PostCodeUseCase;
import com.priteza.use_case.login.SaveProfileUseCase;
import com.priteza.use_case.profile.GetProfileUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NumberInputScreenViewModel_Factory implements Factory<NumberInputScreenViewModel> {
  /**
   * Each provider field lines up with the constructor argument in the same position; the fields
   * are final and set once, so a factory instance always draws from the same providers.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetMsisdnUseCase> getMsisdnUseCaseProvider;

  private final Provider<GetCodeUseCase> getCodeUseCaseProvider;

  private final Provider<PostCodeUseCase> postCodeUseCaseProvider;

  private final Provider<FreeBundleUseCase> freeBundleUseCaseProvider;

  private final Provider<AppDownloadRecordUseCase> appDownloadRecordUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<SaveProfileUseCase> saveProfileUseCaseProvider;

  private final Provider<PritezaCommonApiRepository> pritezaCommonApiRepositoryProvider;

  /**
   * Private so that create is the only way to build the factory; the providers are stored as
   * given, with no null check at this point.
   */
  private NumberInputScreenViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetMsisdnUseCase> getMsisdnUseCaseProvider,
      Provider<GetCodeUseCase> getCodeUseCaseProvider,
      Provider<PostCodeUseCase> postCodeUseCaseProvider,
      Provider<FreeBundleUseCase> freeBundleUseCaseProvider,
      Provider<AppDownloadRecordUseCase> appDownloadRecordUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<SaveProfileUseCase> saveProfileUseCaseProvider,
      Provider<PritezaCommonApiRepository> pritezaCommonApiRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.getMsisdnUseCaseProvider = getMsisdnUseCaseProvider;
    this.getCodeUseCaseProvider = getCodeUseCaseProvider;
    this.postCodeUseCaseProvider = postCodeUseCaseProvider;
    this.freeBundleUseCaseProvider = freeBundleUseCaseProvider;
    this.appDownloadRecordUseCaseProvider = appDownloadRecordUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.saveProfileUseCaseProvider = saveProfileUseCaseProvider;
    this.pritezaCommonApiRepositoryProvider = pritezaCommonApiRepositoryProvider;
  }

  /**
   * Each call asks every provider again, so a provider that builds a fresh object hands this view
   * model its own copy.
   */
  @Override
  public NumberInputScreenViewModel get() {
    // Providers are resolved left to right in constructor order; if one throws, the ones after it
    // are never asked and no view model is built. The argument order must stay in step with
    // newInstance's parameters, since the two are matched by position.
    return newInstance(contextProvider.get(), getMsisdnUseCaseProvider.get(), getCodeUseCaseProvider.get(), postCodeUseCaseProvider.get(), freeBundleUseCaseProvider.get(), appDownloadRecordUseCaseProvider.get(), getProfileUseCaseProvider.get(), saveProfileUseCaseProvider.get(), pritezaCommonApiRepositoryProvider.get());
  }

  /**
   * Static entry point for wiring the factory; it adds no logic over the constructor and exists so
   * the constructor can stay private.
   */
  public static NumberInputScreenViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetMsisdnUseCase> getMsisdnUseCaseProvider,
      Provider<GetCodeUseCase> getCodeUseCaseProvider,
      Provider<PostCodeUseCase> postCodeUseCaseProvider,
      Provider<FreeBundleUseCase> freeBundleUseCaseProvider,
      Provider<AppDownloadRecordUseCase> appDownloadRecordUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<SaveProfileUseCase> saveProfileUseCaseProvider,
      Provider<PritezaCommonApiRepository> pritezaCommonApiRepositoryProvider) {
    return new NumberInputScreenViewModel_Factory(contextProvider, getMsisdnUseCaseProvider, getCodeUseCaseProvider, postCodeUseCaseProvider, freeBundleUseCaseProvider, appDownloadRecordUseCaseProvider, getProfileUseCaseProvider, saveProfileUseCaseProvider, pritezaCommonApiRepositoryProvider);
  }

  /**
   * Builds the view model from values the caller already holds, without going through providers;
   * get and any direct caller share this single constructor call.
   */
  public static NumberInputScreenViewModel newInstance(Context context,
      GetMsisdnUseCase getMsisdnUseCase, GetCodeUseCase getCodeUseCase,
      PostCodeUseCase postCodeUseCase, FreeBundleUseCase freeBundleUseCase,
      AppDownloadRecordUseCase appDownloadRecordUseCase, GetProfileUseCase getProfileUseCase,
      SaveProfileUseCase saveProfileUseCase, PritezaCommonApiRepository pritezaCommonApiRepository) {
    return new NumberInputScreenViewModel(context, getMsisdnUseCase, getCodeUseCase, postCodeUseCase, freeBundleUseCase, appDownloadRecordUseCase, getProfileUseCase, saveProfileUseCase, pritezaCommonApiRepository);
  }
}
