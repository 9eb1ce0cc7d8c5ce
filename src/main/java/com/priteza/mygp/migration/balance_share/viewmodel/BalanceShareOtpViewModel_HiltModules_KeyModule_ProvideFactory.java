package com.priteza.mygp.migration.balance_share.viewmodel;

import dagger.internal.Factory;

/**
 * Serves KeyModule's true value as a Dagger Factory of Boolean. get boxes the result of the static
 * provide, which forwards to KeyModule.provide.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BalanceShareOtpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Always returns the same stateless instance, which is built when InstanceHolder is first
  // initialized.
  public static BalanceShareOtpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BalanceShareOtpViewModel_HiltModules.KeyModule.provide();
  }

  // Holder class defers creating INSTANCE until create first reads it.
  private static final class InstanceHolder {
    static final BalanceShareOtpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BalanceShareOtpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
