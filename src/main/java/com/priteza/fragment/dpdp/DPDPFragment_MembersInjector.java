/*
 * Fills DPDPFragment's injected field on an instance that already exists. create captures a
 * DPDPNetworkUtil provider, and injectMembers pulls one value from it and passes that value to the
 * static setter, which DPDPFragment_Factory also calls directly.
 */
package com.priteza.fragment.dpdp;

import com.priteza.util.dpdpUtil.DPDPNetworkUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DPDPFragment_MembersInjector implements MembersInjector<DPDPFragment> {
  private final Provider<DPDPNetworkUtil> dpdpNetworkUtilProvider;

  private DPDPFragment_MembersInjector(Provider<DPDPNetworkUtil> dpdpNetworkUtilProvider) {
    this.dpdpNetworkUtilProvider = dpdpNetworkUtilProvider;
  }

  public static MembersInjector<DPDPFragment> create(
      Provider<DPDPNetworkUtil> dpdpNetworkUtilProvider) {
    return new DPDPFragment_MembersInjector(dpdpNetworkUtilProvider);
  }

  @Override
  public void injectMembers(DPDPFragment instance) {
    injectDpdpNetworkUtil(instance, dpdpNetworkUtilProvider.get());
  }

  public static void injectDpdpNetworkUtil(DPDPFragment instance,
      DPDPNetworkUtil dpdpNetworkUtil) {
    // The field is assigned directly, so the fragment must keep it visible within this package.
    instance.dpdpNetworkUtil = dpdpNetworkUtil;
  }
}
