/*
 * Creates DeeplinkNavigator objects for Dagger: get pulls an Android Context from the stored
 * provider and passes it to newInstance, which constructs the navigator.
 */
package com.priteza.dealmerger.navigation;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeeplinkNavigator_Factory implements Factory<DeeplinkNavigator> {
  private final Provider<Context> contextProvider;

  private DeeplinkNavigator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeeplinkNavigator get() {
    // Which Context arrives here, and whether it is the same one on every call, is up to the
    // provider given to create.
    return newInstance(contextProvider.get());
  }

  public static DeeplinkNavigator_Factory create(Provider<Context> contextProvider) {
    return new DeeplinkNavigator_Factory(contextProvider);
  }

  public static DeeplinkNavigator newInstance(Context context) {
    return new DeeplinkNavigator(context);
  }
}
