/*
 * Fills three injected fields of SecuritySettingFragment: a ReferralPresenter, a SettingPresenter
 * and a LanguageRepository. create stores a provider for each. injectMembers takes one value from
 * every provider and passes it to the matching static setter, which writes the field on the
 * instance.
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
public final class SecuritySettingFragment_MembersInjector implements MembersInjector<SecuritySettingFragment> {
  // Providers rather than values are kept, so each injectMembers call requests the dependencies
  // again; sharing depends on each provider's binding.
  private final Provider<ReferralPresenter> referralPresenterProvider;

  private final Provider<SettingPresenter> settingPresenterProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private SecuritySettingFragment_MembersInjector(
      Provider<ReferralPresenter> referralPresenterProvider,
      Provider<SettingPresenter> settingPresenterProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.referralPresenterProvider = referralPresenterProvider;
    this.settingPresenterProvider = settingPresenterProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  // Fields are set referral presenter first, then setting presenter, then language repository. If
  // a provider throws, the fields after it remain unset.
  @Override
  public void injectMembers(SecuritySettingFragment instance) {
    injectReferralPresenter(instance, referralPresenterProvider.get());
    injectSettingPresenter(instance, settingPresenterProvider.get());
    injectLanguageRepository(instance, languageRepositoryProvider.get());
  }

  public static MembersInjector<SecuritySettingFragment> create(
      Provider<ReferralPresenter> referralPresenterProvider,
      Provider<SettingPresenter> settingPresenterProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new SecuritySettingFragment_MembersInjector(referralPresenterProvider, settingPresenterProvider, languageRepositoryProvider);
  }

  // Each setter writes the fragment's field directly, so those fields must stay non-private and in
  // this package.
  public static void injectReferralPresenter(SecuritySettingFragment instance,
      ReferralPresenter referralPresenter) {
    instance.referralPresenter = referralPresenter;
  }

  public static void injectSettingPresenter(SecuritySettingFragment instance,
      SettingPresenter settingPresenter) {
    instance.settingPresenter = settingPresenter;
  }

  public static void injectLanguageRepository(SecuritySettingFragment instance,
      LanguageRepository languageRepository) {
    instance.languageRepository = languageRepository;
  }
}
