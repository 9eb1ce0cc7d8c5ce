/*
 * Supplies DealOptInManager instances to Dagger by asking the stored Context provider for a
 * Context on each get and building a new manager from it via newInstance.
 */
package com.priteza.dealmerger.util;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DealOptInManager_Factory implements Factory<DealOptInManager> {
  private final Provider<Context> contextProvider;

  private DealOptInManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DealOptInManager get() {
    return newInstance(contextProvider.get());
  }

  // Stores the provider without resolving it; the Context is first read when get is called.
  public static DealOptInManager_Factory create(Provider<Context> contextProvider) {
    return new DealOptInManager_Factory(contextProvider);
  }

  public static DealOptInManager newInstance(Context context) {
    return new DealOptInManager(context);
  }
}
