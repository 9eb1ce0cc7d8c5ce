/*
 * Injects ProfileEditFragment's two dependencies into an instance that already exists. create
 * stores a ProfilePresenterImpl provider and a DateUtil provider. injectMembers then takes one
 * value from each and assigns them through the static setters, the presenter first and the date
 * utility second.
 */
package com.priteza.fragment.profileedit;

import com.priteza.presenter.ProfilePresenterImpl;
import com.priteza.util.DateUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ProfileEditFragment_MembersInjector implements MembersInjector<ProfileEditFragment> {
  private final Provider<ProfilePresenterImpl> profilePresenterProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private ProfileEditFragment_MembersInjector(
      Provider<ProfilePresenterImpl> profilePresenterProvider,
      Provider<DateUtil> dateUtilProvider) {
    this.profilePresenterProvider = profilePresenterProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  public static MembersInjector<ProfileEditFragment> create(
      Provider<ProfilePresenterImpl> profilePresenterProvider,
      Provider<DateUtil> dateUtilProvider) {
    return new ProfileEditFragment_MembersInjector(profilePresenterProvider, dateUtilProvider);
  }

  @Override
  public void injectMembers(ProfileEditFragment instance) {
    // The two assignments run in sequence, so if the presenter provider throws, the date utility
    // is never set.
    injectProfilePresenter(instance, profilePresenterProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
  }

  public static void injectProfilePresenter(ProfileEditFragment instance,
      ProfilePresenterImpl profilePresenter) {
    instance.profilePresenter = profilePresenter;
  }

  /**
   * Each setter writes a single field directly, so the fragment must keep both fields visible
   * within this package.
   */
  public static void injectDateUtil(ProfileEditFragment instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }
}
