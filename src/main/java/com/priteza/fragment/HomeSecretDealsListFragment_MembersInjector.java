/*
 * Fills the single secret-deals network helper field of HomeSecretDealsListFragment. create keeps
 * the provider. Each injectMembers call takes one value from the provider and assigns it through
 * the static setter.
 */
package com.priteza.fragment;

import com.priteza.util.secretDealsUtil.SecretDealsNetworkUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeSecretDealsListFragment_MembersInjector implements MembersInjector<HomeSecretDealsListFragment> {
  private final Provider<SecretDealsNetworkUtil> secretDealsNetworkUtilProvider;

  private HomeSecretDealsListFragment_MembersInjector(
      Provider<SecretDealsNetworkUtil> secretDealsNetworkUtilProvider) {
    this.secretDealsNetworkUtilProvider = secretDealsNetworkUtilProvider;
  }

  @Override
  public void injectMembers(HomeSecretDealsListFragment instance) {
    // Takes a value on every call, so re-injection may replace the helper, depending on the
    // provider's scope.
    injectSecretDealsNetworkUtil(instance, secretDealsNetworkUtilProvider.get());
  }

  public static MembersInjector<HomeSecretDealsListFragment> create(
      Provider<SecretDealsNetworkUtil> secretDealsNetworkUtilProvider) {
    return new HomeSecretDealsListFragment_MembersInjector(secretDealsNetworkUtilProvider);
  }

  // Writes the field directly, so the field must stay non-private and in this package.
  public static void injectSecretDealsNetworkUtil(HomeSecretDealsListFragment instance,
      SecretDealsNetworkUtil secretDealsNetworkUtil) {
    instance.secretDealsNetworkUtil = secretDealsNetworkUtil;
  }
}
