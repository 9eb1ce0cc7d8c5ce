/*
 * Sets the SetUserName field of a ProfileImageUpdateWebview. Each injectMembers call takes one
 * value from the stored provider and writes it through the static injectSetUserName. That method
 * can also be used on its own to set the field directly, and it stores a null value without a
 * check.
 */
package com.priteza.activity;

import com.priteza.util.SetUserName;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ProfileImageUpdateWebview_MembersInjector implements MembersInjector<ProfileImageUpdateWebview> {
  private final Provider<SetUserName> setUserNameProvider;

  private ProfileImageUpdateWebview_MembersInjector(Provider<SetUserName> setUserNameProvider) {
    this.setUserNameProvider = setUserNameProvider;
  }

  public static MembersInjector<ProfileImageUpdateWebview> create(
      Provider<SetUserName> setUserNameProvider) {
    return new ProfileImageUpdateWebview_MembersInjector(setUserNameProvider);
  }

  @Override
  public void injectMembers(ProfileImageUpdateWebview instance) {
    injectSetUserName(instance, setUserNameProvider.get());
  }

  public static void injectSetUserName(ProfileImageUpdateWebview instance,
      SetUserName setUserName) {
    instance.setUserName = setUserName;
  }
}
