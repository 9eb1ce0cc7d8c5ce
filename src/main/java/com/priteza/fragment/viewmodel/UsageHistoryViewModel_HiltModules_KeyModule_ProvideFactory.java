/*
 * Supplies KeyModule's true map value as a Dagger Factory. create returns one shared instance kept
 * in a nested holder class, which the JVM initialises once, on first use.
 */
package com.priteza.fragment.viewmodel;

import dagger.internal.Factory;

public final class UsageHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UsageHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UsageHistoryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final UsageHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsageHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
