/*
 * Fills two fields of a ForumRegistrationActivity, profilePresenter and setUserName, from
 * providers held since construction. On each call, injectMembers takes one value from each
 * provider and passes it to its static setter. Those setters can also be called on their own with
 * ready values.
 */
package com.priteza.forum;

import com.priteza.presenter.ProfilePresenterImpl;
import com.priteza.util.SetUserName;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForumRegistrationActivity_MembersInjector implements MembersInjector<ForumRegistrationActivity> {
  private final Provider<ProfilePresenterImpl> profilePresenterProvider;

  private final Provider<SetUserName> setUserNameProvider;

  private ForumRegistrationActivity_MembersInjector(
      Provider<ProfilePresenterImpl> profilePresenterProvider,
      Provider<SetUserName> setUserNameProvider) {
    this.profilePresenterProvider = profilePresenterProvider;
    this.setUserNameProvider = setUserNameProvider;
  }

  public static MembersInjector<ForumRegistrationActivity> create(
      Provider<ProfilePresenterImpl> profilePresenterProvider,
      Provider<SetUserName> setUserNameProvider) {
    return new ForumRegistrationActivity_MembersInjector(profilePresenterProvider, setUserNameProvider);
  }

  @Override
  public void injectMembers(ForumRegistrationActivity instance) {
    // The presenter is set before the user-name helper. If the second provider throws, the
    // presenter stays set and setUserName keeps its old value.
    injectProfilePresenter(instance, profilePresenterProvider.get());
    injectSetUserName(instance, setUserNameProvider.get());
  }

  public static void injectProfilePresenter(ForumRegistrationActivity instance,
      ProfilePresenterImpl profilePresenter) {
    // A plain field write, so the field must be visible within this package.
    instance.profilePresenter = profilePresenter;
  }

  public static void injectSetUserName(ForumRegistrationActivity instance,
      SetUserName setUserName) {
    // Overwrites any earlier helper without checking it.
    instance.setUserName = setUserName;
  }
}
