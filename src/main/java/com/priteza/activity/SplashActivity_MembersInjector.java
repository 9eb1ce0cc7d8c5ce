/*
 * Injects two fields into SplashActivity, an AppSettingPresenter and a PritezaCommonApiRepository,
 * each from its own provider. create builds the injector from the two providers. injectMembers
 * fetches the presenter first and then the repository, and writes each one through a static method
 * that assigns the field directly.
 */
package com.priteza.activity;

import com.priteza.presenter.AppSettingPresenter;
import com.priteza.repository.PritezaCommonApiRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AppSettingPresenter> appSettingPresenterProvider;

  private final Provider<PritezaCommonApiRepository> pritezaCommonApiRepositoryProvider;

  private SplashActivity_MembersInjector(Provider<AppSettingPresenter> appSettingPresenterProvider,
      Provider<PritezaCommonApiRepository> pritezaCommonApiRepositoryProvider) {
    this.appSettingPresenterProvider = appSettingPresenterProvider;
    this.pritezaCommonApiRepositoryProvider = pritezaCommonApiRepositoryProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectAppSettingPresenter(instance, appSettingPresenterProvider.get());
    injectPritezaCommonApiRepository(instance, pritezaCommonApiRepositoryProvider.get());
  }

  // Static factory that stands in for the private constructor; the providers are only stored here
  // and are not queried until injectMembers runs.
  public static MembersInjector<SplashActivity> create(
      Provider<AppSettingPresenter> appSettingPresenterProvider,
      Provider<PritezaCommonApiRepository> pritezaCommonApiRepositoryProvider) {
    return new SplashActivity_MembersInjector(appSettingPresenterProvider, pritezaCommonApiRepositoryProvider);
  }

  @InjectedFieldSignature("com.priteza.activity.SplashActivity.appSettingPresenter")
  public static void injectAppSettingPresenter(SplashActivity instance,
      AppSettingPresenter appSettingPresenter) {
    // Direct assignment, so appSettingPresenter must also stay non-private.
    instance.appSettingPresenter = appSettingPresenter;
  }

  // Assigns the field directly, so pritezaCommonApiRepository must stay non-private.
  @InjectedFieldSignature("com.priteza.activity.SplashActivity.pritezaCommonApiRepository")
  public static void injectPritezaCommonApiRepository(SplashActivity instance,
      PritezaCommonApiRepository pritezaCommonApiRepository) {
    instance.pritezaCommonApiRepository = pritezaCommonApiRepository;
  }
}
