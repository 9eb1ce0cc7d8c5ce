/*
 * Fills GetDPDPServiceListAdapter's ddpdpNetworkUtil field from a Provider. create wraps the
 * provider. Each injectMembers call takes an instance from the provider at that moment and passes
 * it to injectDdpdpNetworkUtil, which only assigns the public field, so that static method can
 * also be called directly with any instance.
 */
package com.priteza.adapter;

import com.priteza.util.dpdpUtil.DPDPNetworkUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GetDPDPServiceListAdapter_MembersInjector
implements MembersInjector<GetDPDPServiceListAdapter> {
    private final Provider<DPDPNetworkUtil> ddpdpNetworkUtilProvider;

    private GetDPDPServiceListAdapter_MembersInjector(Provider<DPDPNetworkUtil> ddpdpNetworkUtilProvider) {
        this.ddpdpNetworkUtilProvider = ddpdpNetworkUtilProvider;
    }

    public static MembersInjector<GetDPDPServiceListAdapter> create(Provider<DPDPNetworkUtil> ddpdpNetworkUtilProvider) {
        return new GetDPDPServiceListAdapter_MembersInjector(ddpdpNetworkUtilProvider);
    }

    public static void injectDdpdpNetworkUtil(GetDPDPServiceListAdapter getDPDPServiceListAdapter, DPDPNetworkUtil dPDPNetworkUtil) {
        getDPDPServiceListAdapter.ddpdpNetworkUtil = dPDPNetworkUtil;
    }

    @Override
    public void injectMembers(GetDPDPServiceListAdapter getDPDPServiceListAdapter) {
        GetDPDPServiceListAdapter_MembersInjector.injectDdpdpNetworkUtil(getDPDPServiceListAdapter, this.ddpdpNetworkUtilProvider.get());
    }
}
