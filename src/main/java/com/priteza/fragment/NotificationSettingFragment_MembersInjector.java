/*
 * Sets the three dependency fields of a NotificationSettingFragment from Dagger providers. create
 * stores the referral presenter, setting presenter and language repository providers in an
 * injector whose fields never change afterwards. injectMembers then takes one value from each
 * provider and passes it to the matching static setter, which assigns the fragment field directly.
 * Those assignments compile only while the fragment's fields stay non-private and the fragment
 * stays in this package.
 */
package com.priteza.fragment;

import com.priteza.presenter.ReferralPresenter;
import com.priteza.presenter.SettingPresenter;
import com.priteza.repository.noitification.LanguageRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NotificationSettingFragment_MembersInjector implements MembersInjector<NotificationSettingFragment> {
  private final Provider<ReferralPresenter> referralPresenterProvider;

  private final Provider<SettingPresenter> settingPresenterProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private NotificationSettingFragment_MembersInjector(
      Provider<ReferralPresenter> referralPresenterProvider,
      Provider<SettingPresenter> settingPresenterProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.referralPresenterProvider = referralPresenterProvider;
    this.settingPresenterProvider = settingPresenterProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  public static MembersInjector<NotificationSettingFragment> create(
      Provider<ReferralPresenter> referralPresenterProvider,
      Provider<SettingPresenter> settingPresenterProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new NotificationSettingFragment_MembersInjector(referralPresenterProvider, settingPresenterProvider, languageRepositoryProvider);
  }

  @Override
  public void injectMembers(NotificationSettingFragment instance) {
    // The providers are asked in this fixed order. If one get() throws, fields assigned before it
    // keep their new values and the rest keep their old ones.
    injectReferralPresenter(instance, referralPresenterProvider.get());
    injectSettingPresenter(instance, settingPresenterProvider.get());
    injectLanguageRepository(instance, languageRepositoryProvider.get());
  }

  /**
   * Public and static so a caller can set this one field without the other providers. The value is
   * stored as given, null included.
   */
  public static void injectReferralPresenter(NotificationSettingFragment instance,
      ReferralPresenter referralPresenter) {
    instance.referralPresenter = referralPresenter;
  }

  public static void injectSettingPresenter(NotificationSettingFragment instance,
      SettingPresenter settingPresenter) {
    instance.settingPresenter = settingPresenter;
  }

  public static void injectLanguageRepository(NotificationSettingFragment instance,
      LanguageRepository languageRepository) {
    instance.languageRepository = languageRepository;
  }
}
