/*
 * Wires the same three dependencies as the notification settings injector into a
 * PayAsYouGoSettingFragment. The private constructor leaves create as the only way to build one,
 * and the three providers it keeps never change afterwards. injectMembers fetches a value from
 * each provider and hands the field writes to the static setters. Those setters reach the
 * fragment's fields directly, so the fields must be non-private.
 */
package com.priteza.fragment;

import com.priteza.presenter.ReferralPresenter;
import com.priteza.presenter.SettingPresenter;
import com.priteza.repository.noitification.LanguageRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PayAsYouGoSettingFragment_MembersInjector implements MembersInjector<PayAsYouGoSettingFragment> {
  private final Provider<ReferralPresenter> referralPresenterProvider;

  private final Provider<SettingPresenter> settingPresenterProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private PayAsYouGoSettingFragment_MembersInjector(
      Provider<ReferralPresenter> referralPresenterProvider,
      Provider<SettingPresenter> settingPresenterProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.referralPresenterProvider = referralPresenterProvider;
    this.settingPresenterProvider = settingPresenterProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  public static MembersInjector<PayAsYouGoSettingFragment> create(
      Provider<ReferralPresenter> referralPresenterProvider,
      Provider<SettingPresenter> settingPresenterProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new PayAsYouGoSettingFragment_MembersInjector(referralPresenterProvider, settingPresenterProvider, languageRepositoryProvider);
  }

  @Override
  public void injectMembers(PayAsYouGoSettingFragment instance) {
    // Injecting the same fragment again calls every provider again and overwrites all three fields
    // with whatever the providers now return.
    injectReferralPresenter(instance, referralPresenterProvider.get());
    injectSettingPresenter(instance, settingPresenterProvider.get());
    injectLanguageRepository(instance, languageRepositoryProvider.get());
  }

  public static void injectReferralPresenter(PayAsYouGoSettingFragment instance,
      ReferralPresenter referralPresenter) {
    instance.referralPresenter = referralPresenter;
  }

  public static void injectSettingPresenter(PayAsYouGoSettingFragment instance,
      SettingPresenter settingPresenter) {
    instance.settingPresenter = settingPresenter;
  }

  /**
   * Usable alone to replace just the language repository. No check is made, so a null argument
   * leaves the field null.
   */
  public static void injectLanguageRepository(PayAsYouGoSettingFragment instance,
      LanguageRepository languageRepository) {
    instance.languageRepository = languageRepository;
  }
}
