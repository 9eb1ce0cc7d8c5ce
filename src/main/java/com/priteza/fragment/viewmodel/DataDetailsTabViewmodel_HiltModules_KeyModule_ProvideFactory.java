/*
 * Supplies KeyModule's true map value as a Dagger Factory. create returns one shared instance kept
 * in a nested holder class, which the JVM initialises once, on first use.
 */
package com.priteza.fragment.viewmodel;

import dagger.internal.Factory;

public final class DataDetailsTabViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DataDetailsTabViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DataDetailsTabViewmodel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DataDetailsTabViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DataDetailsTabViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
