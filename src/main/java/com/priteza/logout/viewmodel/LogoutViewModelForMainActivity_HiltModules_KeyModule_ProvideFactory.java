/*
 * Exposes the KeyModule marker binding to Dagger as a Factory<Boolean>, shared through one lazily
 * created instance.
 */
package com.priteza.logout.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogoutViewModelForMainActivity_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive returned by provide(). The value is always true because
    // KeyModule.provide() returns a constant.
    return provide();
  }

  public static LogoutViewModelForMainActivity_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LogoutViewModelForMainActivity_HiltModules.KeyModule.provide();
  }

  // The holder defers building the singleton until create() is first called.
  private static final class InstanceHolder {
    static final LogoutViewModelForMainActivity_HiltModules_KeyModule_ProvideFactory INSTANCE = new LogoutViewModelForMainActivity_HiltModules_KeyModule_ProvideFactory();
  }
}
