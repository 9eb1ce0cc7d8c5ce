/*
 * Gives HelpActivity its SetUserName. create wraps a Provider, and injectMembers takes one value
 * per call and writes it into the activity's package-private setUserName field through the static
 * injectSetUserName.
 */
package com.priteza.activity;

import com.priteza.util.SetUserName;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  private final Provider<SetUserName> setUserNameProvider;

  private HelpActivity_MembersInjector(Provider<SetUserName> setUserNameProvider) {
    this.setUserNameProvider = setUserNameProvider;
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    injectSetUserName(instance, setUserNameProvider.get());
  }

  public static MembersInjector<HelpActivity> create(Provider<SetUserName> setUserNameProvider) {
    return new HelpActivity_MembersInjector(setUserNameProvider);
  }

  // Static so a SetUserName can be assigned directly, with no provider involved.
  public static void injectSetUserName(HelpActivity instance, SetUserName setUserName) {
    instance.setUserName = setUserName;
  }
}
