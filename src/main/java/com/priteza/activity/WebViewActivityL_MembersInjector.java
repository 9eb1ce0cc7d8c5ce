/*
 * Injects a SetUserName into WebViewActivityL. create wraps a provider, and each injectMembers
 * call takes one instance from it and assigns it to the activity's field.
 */
package com.priteza.activity;

import com.priteza.util.SetUserName;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewActivityL_MembersInjector implements MembersInjector<WebViewActivityL> {
  private final Provider<SetUserName> setUserNameProvider;

  private WebViewActivityL_MembersInjector(Provider<SetUserName> setUserNameProvider) {
    this.setUserNameProvider = setUserNameProvider;
  }

  @Override
  public void injectMembers(WebViewActivityL instance) {
    injectSetUserName(instance, setUserNameProvider.get());
  }

  public static MembersInjector<WebViewActivityL> create(
      Provider<SetUserName> setUserNameProvider) {
    return new WebViewActivityL_MembersInjector(setUserNameProvider);
  }

  @InjectedFieldSignature("com.priteza.activity.WebViewActivityL.setUserName")
  public static void injectSetUserName(WebViewActivityL instance, SetUserName setUserName) {
    // Direct field assignment, so setUserName must stay non-private.
    instance.setUserName = setUserName;
  }
}
