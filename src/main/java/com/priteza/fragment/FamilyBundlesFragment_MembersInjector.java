/*
 * Fills FamilyBundlesFragment's activeAPIRetrofitFactory from a Provider given to create.
 * onClickConfirmBtn uses that value for bundle activation calls.
 */
package com.priteza.fragment;

import com.priteza.network.ActiveAPIRetrofitFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
public final class FamilyBundlesFragment_MembersInjector implements MembersInjector<FamilyBundlesFragment> {
  private final Provider<ActiveAPIRetrofitFactory> activeAPIRetrofitFactoryProvider;

  private FamilyBundlesFragment_MembersInjector(
      Provider<ActiveAPIRetrofitFactory> activeAPIRetrofitFactoryProvider) {
    this.activeAPIRetrofitFactoryProvider = activeAPIRetrofitFactoryProvider;
  }

  @Override
  public void injectMembers(FamilyBundlesFragment instance) {
    // Asks the provider for a factory on each call and writes it into the fragment.
    injectActiveAPIRetrofitFactory(instance, activeAPIRetrofitFactoryProvider.get());
  }

  public static MembersInjector<FamilyBundlesFragment> create(
      Provider<ActiveAPIRetrofitFactory> activeAPIRetrofitFactoryProvider) {
    return new FamilyBundlesFragment_MembersInjector(activeAPIRetrofitFactoryProvider);
  }

  @InjectedFieldSignature("com.priteza.fragment.FamilyBundlesFragment.activeAPIRetrofitFactory")
  public static void injectActiveAPIRetrofitFactory(FamilyBundlesFragment instance,
      ActiveAPIRetrofitFactory activeAPIRetrofitFactory) {
    // Assigns the field directly, so the field must stay accessible from this package and cannot
    // be private.
    instance.activeAPIRetrofitFactory = activeAPIRetrofitFactory;
  }
}
