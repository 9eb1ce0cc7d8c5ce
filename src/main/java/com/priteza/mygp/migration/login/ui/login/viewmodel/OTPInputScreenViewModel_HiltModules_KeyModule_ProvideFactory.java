/*
 * Exposes KeyModule's constant true flag as a Dagger Factory of Boolean. create always returns one
 * shared instance, since the factory holds no state.
 */
package com.priteza.mygp.migration.login.ui.login.viewmodel;

import dagger.internal.Factory;

public final class OTPInputScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OTPInputScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OTPInputScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the instance until create first runs, relying on JVM class
   * initialization to do it once.
   */
  private static final class InstanceHolder {
    static final OTPInputScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OTPInputScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
