/*
 * Supplies KeyModule's Boolean flag to Dagger. Both get and the static provide forward to the
 * module method, and because the factory holds no state, create always returns one shared
 * instance.
 */
package com.priteza.dealmerger_details.viewmodel;

import dagger.internal.Factory;

public final class DealConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DealConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller gets the same factory object, because it has no fields to differ by.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DealConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Under the holder idiom, the JVM builds INSTANCE once, on first access through create, without
   * explicit locking.
   */
  private static final class InstanceHolder {
    static final DealConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DealConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
