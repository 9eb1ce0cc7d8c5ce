/*
 * Builds AccountSummaryNetworkUtil objects for Dagger. The factory keeps the supplied Provider,
 * and get() asks that provider for a SummaryRetrofitFactory before constructing the util. The
 * static newInstance takes the dependency directly.
 */
package com.priteza.util;

import com.priteza.network.SummaryRetrofitFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountSummaryNetworkUtil_Factory implements Factory<AccountSummaryNetworkUtil> {
    private final Provider<SummaryRetrofitFactory> summaryRetrofitFactoryProvider;

    private AccountSummaryNetworkUtil_Factory(Provider<SummaryRetrofitFactory> provider) {
        this.summaryRetrofitFactoryProvider = provider;
    }

    @Override
    public AccountSummaryNetworkUtil get() {
        // The provider is queried on each get() call, and each call builds a new
        // AccountSummaryNetworkUtil.
        return newInstance(this.summaryRetrofitFactoryProvider.get());
    }

    public static AccountSummaryNetworkUtil_Factory create(Provider<SummaryRetrofitFactory> provider) {
        return new AccountSummaryNetworkUtil_Factory(provider);
    }

    public static AccountSummaryNetworkUtil newInstance(SummaryRetrofitFactory summaryRetrofitFactory) {
        return new AccountSummaryNetworkUtil(summaryRetrofitFactory);
    }
}
