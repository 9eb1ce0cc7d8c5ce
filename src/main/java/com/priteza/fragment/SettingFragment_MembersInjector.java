/*
 * Fills the same three kinds of dependency as the security settings injector, but for
 * SettingFragment: a ReferralPresenter, a SettingPresenter and a LanguageRepository. create keeps
 * one provider per field. Each injectMembers call pulls a value from every provider and hands it
 * to the matching static setter.
 */
package com.priteza.fragment;

import com.priteza.presenter.ReferralPresenter;
import com.priteza.presenter.SettingPresenter;
import com.priteza.repository.noitification.LanguageRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  // Holding providers means each injectMembers call asks for the dependencies afresh; whether
  // instances are shared depends on how each one is bound.
  private final Provider<ReferralPresenter> referralPresenterProvider;

  private final Provider<SettingPresenter> settingPresenterProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private SettingFragment_MembersInjector(
      Provider<ReferralPresenter> referralPresenterProvider,
      Provider<SettingPresenter> settingPresenterProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.referralPresenterProvider = referralPresenterProvider;
    this.settingPresenterProvider = settingPresenterProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  // Fields are assigned referral presenter, setting presenter, then language repository. An
  // exception from one provider leaves the later fields unset.
  @Override
  public void injectMembers(SettingFragment instance) {
    injectReferralPresenter(instance, referralPresenterProvider.get());
    injectSettingPresenter(instance, settingPresenterProvider.get());
    injectLanguageRepository(instance, languageRepositoryProvider.get());
  }

  public static MembersInjector<SettingFragment> create(
      Provider<ReferralPresenter> referralPresenterProvider,
      Provider<SettingPresenter> settingPresenterProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new SettingFragment_MembersInjector(referralPresenterProvider, settingPresenterProvider, languageRepositoryProvider);
  }

  // These setters assign SettingFragment's fields directly, so those fields cannot be private.
  public static void injectReferralPresenter(SettingFragment instance,
      ReferralPresenter referralPresenter) {
    instance.referralPresenter = referralPresenter;
  }

  public static void injectSettingPresenter(SettingFragment instance,
      SettingPresenter settingPresenter) {
    instance.settingPresenter = settingPresenter;
  }

  public static void injectLanguageRepository(SettingFragment instance,
      LanguageRepository languageRepository) {
    instance.languageRepository = languageRepository;
  }
}
