/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean, so get returns true; create hands out
 * one shared instance.
 */
package com.priteza.dealmerger.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DealMergeSplashActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DealMergeSplashActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DealMergeSplashActivityViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initialises this nested class only on first access, so INSTANCE is built the first
  // time create is called, without explicit locking.
  private static final class InstanceHolder {
    static final DealMergeSplashActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DealMergeSplashActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
