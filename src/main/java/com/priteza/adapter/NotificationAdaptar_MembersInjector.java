/*
 * Sets NotificationAdaptar's pnsPackNetworkUtil field. injectMembers takes a value from the stored
 * provider and passes it to the static injectPnsPackNetworkUtil, which NotificationAdaptar_Factory
 * also calls directly after construction. The constructor is private, so instances come only from
 * create.
 */
package com.priteza.adapter;

import com.priteza.util.PNSPackUtil.PNSPackNetworkUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationAdaptar_MembersInjector implements MembersInjector<NotificationAdaptar> {
    private final Provider<PNSPackNetworkUtil> pnsPackNetworkUtilProvider;

    private NotificationAdaptar_MembersInjector(Provider<PNSPackNetworkUtil> pnsPackNetworkUtilProvider) {
        this.pnsPackNetworkUtilProvider = pnsPackNetworkUtilProvider;
    }

    @Override
    public void injectMembers(NotificationAdaptar instance) {
        injectPnsPackNetworkUtil(instance, pnsPackNetworkUtilProvider.get());
    }

    public static MembersInjector<NotificationAdaptar> create(
            Provider<PNSPackNetworkUtil> pnsPackNetworkUtilProvider) {
        return new NotificationAdaptar_MembersInjector(pnsPackNetworkUtilProvider);
    }

    public static void injectPnsPackNetworkUtil(NotificationAdaptar instance,
            PNSPackNetworkUtil pnsPackNetworkUtil) {
        // Direct field write, possible because the adapter's field is package-private and both
        // classes share a package.
        instance.pnsPackNetworkUtil = pnsPackNetworkUtil;
    }
}
