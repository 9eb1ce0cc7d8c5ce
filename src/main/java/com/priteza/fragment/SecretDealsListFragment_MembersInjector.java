/*
 * Sets SecretDealsListFragment's single injected field. create wraps the SecretDealsNetworkUtil
 * provider, and each injectMembers call takes one value from it and passes it to
 * injectSecretDealsNetworkUtil.
 */
package com.priteza.fragment;

import com.priteza.util.secretDealsUtil.SecretDealsNetworkUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SecretDealsListFragment_MembersInjector implements MembersInjector<SecretDealsListFragment> {
  private final Provider<SecretDealsNetworkUtil> secretDealsNetworkUtilProvider;

  private SecretDealsListFragment_MembersInjector(
      Provider<SecretDealsNetworkUtil> secretDealsNetworkUtilProvider) {
    this.secretDealsNetworkUtilProvider = secretDealsNetworkUtilProvider;
  }

  @Override
  public void injectMembers(SecretDealsListFragment instance) {
    injectSecretDealsNetworkUtil(instance, secretDealsNetworkUtilProvider.get());
  }

  public static MembersInjector<SecretDealsListFragment> create(
      Provider<SecretDealsNetworkUtil> secretDealsNetworkUtilProvider) {
    return new SecretDealsListFragment_MembersInjector(secretDealsNetworkUtilProvider);
  }

  // Assigns the field directly on the fragment, so that field must not be private.
  public static void injectSecretDealsNetworkUtil(SecretDealsListFragment instance,
      SecretDealsNetworkUtil secretDealsNetworkUtil) {
    instance.secretDealsNetworkUtil = secretDealsNetworkUtil;
  }
}
