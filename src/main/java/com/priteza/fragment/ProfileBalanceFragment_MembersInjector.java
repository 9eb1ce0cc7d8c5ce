/*
 * Supplies a ProfileBalanceFragment with a DataBreakDownPresenter, a ProfilePresenterImpl and a
 * SettingPresenter taken from Dagger providers. create keeps the three providers for the
 * injector's whole life. injectMembers reads each provider once and hands the value to a static
 * setter that writes the fragment field directly. Because of those direct writes, the fragment's
 * fields cannot be private.
 */
package com.priteza.fragment;

import com.priteza.presenter.DataBreakDownPresenter;
import com.priteza.presenter.ProfilePresenterImpl;
import com.priteza.presenter.SettingPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ProfileBalanceFragment_MembersInjector implements MembersInjector<ProfileBalanceFragment> {
  private final Provider<DataBreakDownPresenter> databreakDownPresenterProvider;

  /**
   * Typed to the concrete ProfilePresenterImpl, so the fragment's profilePresenter field must
   * accept that class or one of its supertypes.
   */
  private final Provider<ProfilePresenterImpl> profilePresenterProvider;

  private final Provider<SettingPresenter> settingPresenterProvider;

  private ProfileBalanceFragment_MembersInjector(
      Provider<DataBreakDownPresenter> databreakDownPresenterProvider,
      Provider<ProfilePresenterImpl> profilePresenterProvider,
      Provider<SettingPresenter> settingPresenterProvider) {
    this.databreakDownPresenterProvider = databreakDownPresenterProvider;
    this.profilePresenterProvider = profilePresenterProvider;
    this.settingPresenterProvider = settingPresenterProvider;
  }

  public static MembersInjector<ProfileBalanceFragment> create(
      Provider<DataBreakDownPresenter> databreakDownPresenterProvider,
      Provider<ProfilePresenterImpl> profilePresenterProvider,
      Provider<SettingPresenter> settingPresenterProvider) {
    return new ProfileBalanceFragment_MembersInjector(databreakDownPresenterProvider, profilePresenterProvider, settingPresenterProvider);
  }

  @Override
  public void injectMembers(ProfileBalanceFragment instance) {
    // One get() per provider per call. Whether the fragment receives a shared or a fresh presenter
    // depends on how the provider is bound, not on this class.
    injectDatabreakDownPresenter(instance, databreakDownPresenterProvider.get());
    injectProfilePresenter(instance, profilePresenterProvider.get());
    injectSettingPresenter(instance, settingPresenterProvider.get());
  }

  /**
   * Can be called without an injector to set only this field. If an earlier get() threw, this
   * field was never reached.
   */
  public static void injectDatabreakDownPresenter(ProfileBalanceFragment instance,
      DataBreakDownPresenter databreakDownPresenter) {
    instance.databreakDownPresenter = databreakDownPresenter;
  }

  public static void injectProfilePresenter(ProfileBalanceFragment instance,
      ProfilePresenterImpl profilePresenter) {
    instance.profilePresenter = profilePresenter;
  }

  public static void injectSettingPresenter(ProfileBalanceFragment instance,
      SettingPresenter settingPresenter) {
    instance.settingPresenter = settingPresenter;
  }
}
