/*
 * Builds DPDPFragment instances for the dependency graph. create wraps a DPDPNetworkUtil provider,
 * and each get call constructs a new fragment with the no-argument constructor and then assigns
 * the utility through DPDPFragment_MembersInjector.
 */
package com.priteza.fragment.dpdp;

import com.priteza.util.dpdpUtil.DPDPNetworkUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DPDPFragment_Factory implements Factory<DPDPFragment> {
  private final Provider<DPDPNetworkUtil> dpdpNetworkUtilProvider;

  private DPDPFragment_Factory(Provider<DPDPNetworkUtil> dpdpNetworkUtilProvider) {
    this.dpdpNetworkUtilProvider = dpdpNetworkUtilProvider;
  }

  @Override
  public DPDPFragment get() {
    DPDPFragment instance = newInstance();
    // The fragment takes no constructor arguments, so its dependency can only be set after
    // construction, and the provider is asked again on every get call.
    DPDPFragment_MembersInjector.injectDpdpNetworkUtil(instance, dpdpNetworkUtilProvider.get());
    return instance;
  }

  public static DPDPFragment_Factory create(Provider<DPDPNetworkUtil> dpdpNetworkUtilProvider) {
    return new DPDPFragment_Factory(dpdpNetworkUtilProvider);
  }

  public static DPDPFragment newInstance() {
    return new DPDPFragment();
  }
}
