/*
 * Fills the one AccountSummaryNetworkUtil field of InterestsFragment. create keeps the provider.
 * Each injectMembers call takes a value from it and assigns it through the static setter.
 */
package com.priteza.fragment;

import com.priteza.util.AccountSummaryNetworkUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InterestsFragment_MembersInjector implements MembersInjector<InterestsFragment> {
  private final Provider<AccountSummaryNetworkUtil> accountSummaryNetworkUtilProvider;

  private InterestsFragment_MembersInjector(
      Provider<AccountSummaryNetworkUtil> accountSummaryNetworkUtilProvider) {
    this.accountSummaryNetworkUtilProvider = accountSummaryNetworkUtilProvider;
  }

  @Override
  public void injectMembers(InterestsFragment instance) {
    // A new get() on every call; whether the helper is shared depends on the provider's scope.
    injectAccountSummaryNetworkUtil(instance, accountSummaryNetworkUtilProvider.get());
  }

  public static MembersInjector<InterestsFragment> create(
      Provider<AccountSummaryNetworkUtil> accountSummaryNetworkUtilProvider) {
    return new InterestsFragment_MembersInjector(accountSummaryNetworkUtilProvider);
  }

  // Direct assignment, so the field must be non-private and in this package.
  public static void injectAccountSummaryNetworkUtil(InterestsFragment instance,
      AccountSummaryNetworkUtil accountSummaryNetworkUtil) {
    instance.accountSummaryNetworkUtil = accountSummaryNetworkUtil;
  }
}
