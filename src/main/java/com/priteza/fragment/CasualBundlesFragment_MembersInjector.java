/*
 * Fills the injected field of CasualBundlesFragment. create wraps a provider of
 * ActiveAPIRetrofitFactory. On each call, injectMembers asks that provider for an instance and
 * writes it straight into the fragment's activeAPIRetrofitFactory field, so that field must stay
 * visible to this package.
 */
package com.priteza.fragment;

import com.priteza.network.ActiveAPIRetrofitFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class CasualBundlesFragment_MembersInjector implements MembersInjector<CasualBundlesFragment> {
  private final Provider<ActiveAPIRetrofitFactory> activeAPIRetrofitFactoryProvider;

  private CasualBundlesFragment_MembersInjector(
      Provider<ActiveAPIRetrofitFactory> activeAPIRetrofitFactoryProvider) {
    this.activeAPIRetrofitFactoryProvider = activeAPIRetrofitFactoryProvider;
  }

  @Override
  public void injectMembers(CasualBundlesFragment instance) {
    // One provider get per call, so two fragments may receive separate instances unless the
    // binding is scoped.
    injectActiveAPIRetrofitFactory(instance, activeAPIRetrofitFactoryProvider.get());
  }

  public static MembersInjector<CasualBundlesFragment> create(
      Provider<ActiveAPIRetrofitFactory> activeAPIRetrofitFactoryProvider) {
    return new CasualBundlesFragment_MembersInjector(activeAPIRetrofitFactoryProvider);
  }

  /**
   * Static, so the field can be set without building an injector. The annotation names the exact
   * field this method writes.
   */
  @InjectedFieldSignature("com.priteza.fragment.CasualBundlesFragment.activeAPIRetrofitFactory")
  public static void injectActiveAPIRetrofitFactory(CasualBundlesFragment instance,
      ActiveAPIRetrofitFactory activeAPIRetrofitFactory) {
    instance.activeAPIRetrofitFactory = activeAPIRetrofitFactory;
  }
}
