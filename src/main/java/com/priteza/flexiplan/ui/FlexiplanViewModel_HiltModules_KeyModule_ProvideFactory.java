/*
 * Dagger factory for KeyModule's boolean entry. create returns one shared instance from a lazily
 * loaded holder class, and get goes through provide to KeyModule.provide, so it always yields
 * true.
 */
package com.priteza.flexiplan.ui;

import dagger.internal.Factory;

public final class FlexiplanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FlexiplanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FlexiplanViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which happens on the first create call.
     */
    static final FlexiplanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FlexiplanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
