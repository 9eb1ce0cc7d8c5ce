/*
 * Supplies the constant true that KeyModule.provide registers for SsoViewModel, through one shared
 * factory instance.
 */
package com.priteza.feature.sso.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SsoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SsoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first access, so under JVM class-loading rules the single
    // instance is built lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SsoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SsoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SsoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
