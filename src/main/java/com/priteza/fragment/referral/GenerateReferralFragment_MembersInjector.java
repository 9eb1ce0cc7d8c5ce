/*
 * Supplies GenerateReferralFragment's ReferralPresenter after the fragment has been created.
 * create stores the provider, and injectMembers takes one value from it and assigns that value
 * through the static setter, which writes the fragment's package-visible field.
 */
package com.priteza.fragment.referral;

import com.priteza.presenter.ReferralPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GenerateReferralFragment_MembersInjector implements MembersInjector<GenerateReferralFragment> {
  private final Provider<ReferralPresenter> referralPresenterProvider;

  private GenerateReferralFragment_MembersInjector(
      Provider<ReferralPresenter> referralPresenterProvider) {
    this.referralPresenterProvider = referralPresenterProvider;
  }

  public static MembersInjector<GenerateReferralFragment> create(
      Provider<ReferralPresenter> referralPresenterProvider) {
    return new GenerateReferralFragment_MembersInjector(referralPresenterProvider);
  }

  @Override
  public void injectMembers(GenerateReferralFragment instance) {
    injectReferralPresenter(instance, referralPresenterProvider.get());
  }

  public static void injectReferralPresenter(GenerateReferralFragment instance,
      ReferralPresenter referralPresenter) {
    // This overwrites any presenter already set, and the click handler later uses it to request
    // the referral link.
    instance.referralPresenter = referralPresenter;
  }
}
