/*
 * Supplies MinutePackBalanceFragment with its MinutePackBalanceNetworkUtil: injectMembers takes
 * one instance from the provider and writes it into the fragment's package-private field through
 * the static helper, which the annotation names by its full field path.
 */
package com.priteza.fragment;

import com.priteza.util.MinutePackBalanceNetworkUtil;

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
public final class MinutePackBalanceFragment_MembersInjector implements MembersInjector<MinutePackBalanceFragment> {
  private final Provider<MinutePackBalanceNetworkUtil> minutePackBalanceNetworkUtilProvider;

  private MinutePackBalanceFragment_MembersInjector(
      Provider<MinutePackBalanceNetworkUtil> minutePackBalanceNetworkUtilProvider) {
    this.minutePackBalanceNetworkUtilProvider = minutePackBalanceNetworkUtilProvider;
  }

  @Override
  public void injectMembers(MinutePackBalanceFragment instance) {
    // Provider.get is called on every injection, so whether fragments share one util depends on
    // the binding's scope, not on this class.
    injectMinutePackBalanceNetworkUtil(instance, minutePackBalanceNetworkUtilProvider.get());
  }

  public static MembersInjector<MinutePackBalanceFragment> create(
      Provider<MinutePackBalanceNetworkUtil> minutePackBalanceNetworkUtilProvider) {
    return new MinutePackBalanceFragment_MembersInjector(minutePackBalanceNetworkUtilProvider);
  }

  // Static so other Dagger code can inject this one field without building a MembersInjector.
  @InjectedFieldSignature("com.priteza.fragment.MinutePackBalanceFragment.minutePackBalanceNetworkUtil")
  public static void injectMinutePackBalanceNetworkUtil(MinutePackBalanceFragment instance,
      MinutePackBalanceNetworkUtil minutePackBalanceNetworkUtil) {
    instance.minutePackBalanceNetworkUtil = minutePackBalanceNetworkUtil;
  }
}
