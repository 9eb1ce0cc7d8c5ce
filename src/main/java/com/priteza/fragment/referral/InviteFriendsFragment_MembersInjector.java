package com.priteza.fragment.referral;

import com.priteza.presenter.ReferralPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class InviteFriendsFragment_MembersInjector implements MembersInjector<InviteFriendsFragment> {
  private final Provider<ReferralPresenter> referralPresenterProvider;

  private InviteFriendsFragment_MembersInjector(
      Provider<ReferralPresenter> referralPresenterProvider) {
    this.referralPresenterProvider = referralPresenterProvider;
  }

  @Override
  public void injectMembers(InviteFriendsFragment instance) {
    injectReferralPresenter(instance, referralPresenterProvider.get());
  }

  public static MembersInjector<InviteFriendsFragment> create(
      Provider<ReferralPresenter> referralPresenterProvider) {
    return new InviteFriendsFragment_MembersInjector(referralPresenterProvider);
  }

  @InjectedFieldSignature("com.priteza.fragment.referral.InviteFriendsFragment.referralPresenter")
  public static void injectReferralPresenter(InviteFriendsFragment instance,
      ReferralPresenter referralPresenter) {
    instance.referralPresenter = referralPresenter;
  }
}
