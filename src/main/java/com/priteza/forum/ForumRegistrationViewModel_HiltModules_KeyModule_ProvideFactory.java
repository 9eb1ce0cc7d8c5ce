/*
 * Supplies KeyModule's constant true entry for ForumRegistrationViewModel through a factory with
 * no state. get and provide both forward to KeyModule.provide, and create hands every caller the
 * same instance.
 */
package com.priteza.forum;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForumRegistrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ForumRegistrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ForumRegistrationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Initialized once, on first access to InstanceHolder, through class loading; no locking is
     * needed.
     */
    static final ForumRegistrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForumRegistrationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
