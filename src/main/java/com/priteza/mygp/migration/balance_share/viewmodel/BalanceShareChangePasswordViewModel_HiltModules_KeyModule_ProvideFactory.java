/*
 * Serves the true value from KeyModule as a Dagger Factory of Boolean. get boxes the result of the
 * static provide, which forwards to KeyModule.provide.
 */
package com.priteza.mygp.migration.balance_share.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BalanceShareChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Always returns the same stateless instance, which is built when InstanceHolder is first
  // initialized.
  public static BalanceShareChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BalanceShareChangePasswordViewModel_HiltModules.KeyModule.provide();
  }

  // Holder class defers creating INSTANCE until create first touches it.
  private static final class InstanceHolder {
    static final BalanceShareChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BalanceShareChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
