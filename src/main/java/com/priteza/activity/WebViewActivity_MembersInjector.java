/*
 * Writes a SetUserName value into a WebViewActivity's setUserName field under Dagger's
 * MembersInjector contract. The constructor or create stores a Provider. Each injectMembers call
 * takes one value from it and passes it to the static injectSetUserName, which assigns the field
 * directly.
 */
package com.priteza.activity;

import com.priteza.util.SetUserName;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<SetUserName> setUserNameProvider;

  public WebViewActivity_MembersInjector(Provider<SetUserName> setUserNameProvider) {
    this.setUserNameProvider = setUserNameProvider;
  }

  public static MembersInjector<WebViewActivity> create(Provider<SetUserName> setUserNameProvider) {
    return new WebViewActivity_MembersInjector(setUserNameProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    injectSetUserName(instance, setUserNameProvider.get());
  }

  public static void injectSetUserName(WebViewActivity instance, SetUserName setUserName) {
    instance.setUserName = setUserName;
  }
}
