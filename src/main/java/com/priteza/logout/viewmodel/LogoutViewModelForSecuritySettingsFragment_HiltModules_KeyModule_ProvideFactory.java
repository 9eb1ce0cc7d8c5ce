/*
 * Wraps the security settings KeyModule marker as a Dagger Factory<Boolean>, with a single lazily
 * initialised shared instance.
 */
package com.priteza.logout.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogoutViewModelForSecuritySettingsFragment_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the result of provide(), which delegates to KeyModule and therefore always yields
    // true.
    return provide();
  }

  public static LogoutViewModelForSecuritySettingsFragment_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LogoutViewModelForSecuritySettingsFragment_HiltModules.KeyModule.provide();
  }

  // The holder class defers creating the singleton until create() is first called.
  private static final class InstanceHolder {
    static final LogoutViewModelForSecuritySettingsFragment_HiltModules_KeyModule_ProvideFactory INSTANCE = new LogoutViewModelForSecuritySettingsFragment_HiltModules_KeyModule_ProvideFactory();
  }
}
