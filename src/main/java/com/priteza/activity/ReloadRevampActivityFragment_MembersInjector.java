/*
 * Sets the utilReloadInstance and reloadAPIRetrofitFactory fields of a
 * ReloadRevampActivityFragment from two Dagger providers. create stores the providers.
 * injectMembers then takes one value from each provider, in that order, and assigns it through the
 * static inject methods, which can also be called on their own to set a single field.
 */
package com.priteza.activity;

import com.priteza.network.ReloadAPIRetrofitFactory;
import com.priteza.util.reload.ReloadApiCallingUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReloadRevampActivityFragment_MembersInjector implements MembersInjector<ReloadRevampActivityFragment> {
    // Asked once on each injectMembers call; the provider decides whether that yields a new or a
    // shared instance.
    private final Provider<ReloadApiCallingUtil> utilReloadInstanceProvider;

    private final Provider<ReloadAPIRetrofitFactory> reloadAPIRetrofitFactoryProvider;

    // Private, so instances are obtained only through create.
    private ReloadRevampActivityFragment_MembersInjector(
            Provider<ReloadApiCallingUtil> utilReloadInstanceProvider,
            Provider<ReloadAPIRetrofitFactory> reloadAPIRetrofitFactoryProvider) {
        this.utilReloadInstanceProvider = utilReloadInstanceProvider;
        this.reloadAPIRetrofitFactoryProvider = reloadAPIRetrofitFactoryProvider;
    }

    @Override
    public void injectMembers(ReloadRevampActivityFragment instance) {
        injectUtilReloadInstance(instance, utilReloadInstanceProvider.get());
        injectReloadAPIRetrofitFactory(instance, reloadAPIRetrofitFactoryProvider.get());
    }

    public static MembersInjector<ReloadRevampActivityFragment> create(
            Provider<ReloadApiCallingUtil> utilReloadInstanceProvider,
            Provider<ReloadAPIRetrofitFactory> reloadAPIRetrofitFactoryProvider) {
        return new ReloadRevampActivityFragment_MembersInjector(utilReloadInstanceProvider, reloadAPIRetrofitFactoryProvider);
    }

    // Writes the field directly, so the field must be visible from this package. A null argument
    // is stored as is.
    public static void injectUtilReloadInstance(ReloadRevampActivityFragment instance,
                                                ReloadApiCallingUtil utilReloadInstance) {
        instance.utilReloadInstance = utilReloadInstance;
    }

    public static void injectReloadAPIRetrofitFactory(ReloadRevampActivityFragment instance,
                                                      ReloadAPIRetrofitFactory reloadAPIRetrofitFactory) {
        instance.reloadAPIRetrofitFactory = reloadAPIRetrofitFactory;
    }
}
