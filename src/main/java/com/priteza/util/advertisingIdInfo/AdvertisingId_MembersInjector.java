/*
 * Fills AdvertisingId's package-private context field from a Context provider. injectMembers pulls
 * one Context per call and delegates to injectContext, which callers can also use directly with a
 * Context they already hold. Injection must happen before getAdvertisingId uses the context.
 */
package com.priteza.util.advertisingIdInfo;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AdvertisingId_MembersInjector implements MembersInjector<AdvertisingId> {
  private final Provider<Context> contextProvider;

  private AdvertisingId_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(AdvertisingId instance) {
    injectContext(instance, contextProvider.get());
  }

  public static MembersInjector<AdvertisingId> create(Provider<Context> contextProvider) {
    return new AdvertisingId_MembersInjector(contextProvider);
  }

  public static void injectContext(AdvertisingId instance, Context context) {
    // Direct field assignment works only because this class is in AdvertisingId's package.
    instance.context = context;
  }
}
