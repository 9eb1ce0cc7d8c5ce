/*
 * Creates NotificationAdaptar instances in two steps. get builds the adapter through newInstance
 * with a value from the first provider, then sets its pnsPackNetworkUtil field with a value from
 * the second provider through the members injector. The constructor is private, so factories come
 * only from create, and newInstance alone returns an adapter with no field injected.
 */
package com.priteza.adapter;

import com.priteza.util.PNSPackUtil.PNSPackNetworkUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationAdaptar_Factory implements Factory<NotificationAdaptar> {
  private final Provider<PNSPackNetworkUtil> pnsPackNetworkUtilProvider;

  private final Provider<PNSPackNetworkUtil> pnsPackNetworkUtilProvider2;

  private NotificationAdaptar_Factory(Provider<PNSPackNetworkUtil> pnsPackNetworkUtilProvider,
      Provider<PNSPackNetworkUtil> pnsPackNetworkUtilProvider2) {
    this.pnsPackNetworkUtilProvider = pnsPackNetworkUtilProvider;
    this.pnsPackNetworkUtilProvider2 = pnsPackNetworkUtilProvider2;
  }

  @Override
  public NotificationAdaptar get() {
    // The adapter does not keep this constructor argument, so the field set on the next line is
    // the one callActivatePnsBundle uses.
    NotificationAdaptar instance = newInstance(pnsPackNetworkUtilProvider.get());
    NotificationAdaptar_MembersInjector.injectPnsPackNetworkUtil(instance, pnsPackNetworkUtilProvider2.get());
    return instance;
  }

  public static NotificationAdaptar_Factory create(
      Provider<PNSPackNetworkUtil> pnsPackNetworkUtilProvider,
      Provider<PNSPackNetworkUtil> pnsPackNetworkUtilProvider2) {
    return new NotificationAdaptar_Factory(pnsPackNetworkUtilProvider, pnsPackNetworkUtilProvider2);
  }

  public static NotificationAdaptar newInstance(PNSPackNetworkUtil pnsPackNetworkUtil) {
    return new NotificationAdaptar(pnsPackNetworkUtil);
  }
}
