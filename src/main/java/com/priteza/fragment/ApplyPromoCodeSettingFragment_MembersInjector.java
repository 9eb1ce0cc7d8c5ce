/*
 * Fills three fields of an ApplyPromoCodeSettingFragment: referralPresenter, presenter and
 * languageRepository. The injector keeps one provider per field, and injectMembers reads each
 * provider once per call and passes the value to the matching static setter. Each setter writes
 * one field and can be used alone when the value is already at hand. Nothing is fetched until
 * injectMembers runs.
 */
package com.priteza.fragment;

import com.priteza.presenter.ReferralPresenter;
import com.priteza.presenter.SettingPresenter;
import com.priteza.repository.noitification.LanguageRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplyPromoCodeSettingFragment_MembersInjector implements MembersInjector<ApplyPromoCodeSettingFragment> {
  // Feeds the referralPresenter field.
  private final Provider<ReferralPresenter> referralPresenterProvider;

  // Feeds the fragment's field named presenter, which holds a SettingPresenter.
  private final Provider<SettingPresenter> presenterProvider;

  // Feeds the languageRepository field.
  private final Provider<LanguageRepository> languageRepositoryProvider;

  private ApplyPromoCodeSettingFragment_MembersInjector(
      Provider<ReferralPresenter> referralPresenterProvider,
      Provider<SettingPresenter> presenterProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.referralPresenterProvider = referralPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  public static MembersInjector<ApplyPromoCodeSettingFragment> create(
      Provider<ReferralPresenter> referralPresenterProvider,
      Provider<SettingPresenter> presenterProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new ApplyPromoCodeSettingFragment_MembersInjector(referralPresenterProvider, presenterProvider, languageRepositoryProvider);
  }

  @Override
  public void injectMembers(ApplyPromoCodeSettingFragment instance) {
    // Fields are set in this fixed order. If a later provider throws, the fields set before it
    // keep their new values and the rest keep their old ones.
    injectReferralPresenter(instance, referralPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectLanguageRepository(instance, languageRepositoryProvider.get());
  }

  public static void injectReferralPresenter(ApplyPromoCodeSettingFragment instance,
      ReferralPresenter referralPresenter) {
    // A direct write, so the field cannot be private to the fragment.
    instance.referralPresenter = referralPresenter;
  }

  public static void injectPresenter(ApplyPromoCodeSettingFragment instance,
      SettingPresenter presenter) {
    // Replaces any SettingPresenter already held by the fragment.
    instance.presenter = presenter;
  }

  public static void injectLanguageRepository(ApplyPromoCodeSettingFragment instance,
      LanguageRepository languageRepository) {
    // Replaces any repository already held by the fragment.
    instance.languageRepository = languageRepository;
  }
}
