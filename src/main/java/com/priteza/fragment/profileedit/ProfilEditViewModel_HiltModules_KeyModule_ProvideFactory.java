/*
 * Exposes KeyModule's boolean entry as a Factory. get and the static provide both delegate to
 * KeyModule.provide, which always returns true.
 */
package com.priteza.fragment.profileedit;

import dagger.internal.Factory;

public final class ProfilEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfilEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProfilEditViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the single shared factory until create is first called, and
   * class initialisation ensures it is created only once.
   */
  private static final class InstanceHolder {
    static final ProfilEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfilEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
