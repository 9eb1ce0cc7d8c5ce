/*
 * Exposes KeyModule's constant true flag as a Dagger Factory of Boolean. create always returns one
 * shared instance, which works because the factory keeps no state.
 */
package com.priteza.mygp.migration.login.ui.login.viewmodel;

import dagger.internal.Factory;

public final class NumberInputScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NumberInputScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NumberInputScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the instance until create first runs, relying on JVM class
   * initialization to do it once.
   */
  private static final class InstanceHolder {
    static final NumberInputScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NumberInputScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
