/*
 * Adapts DealMergerDetailsViewmodel_HiltModules.KeyModule.provide to Dagger's Factory interface;
 * get boxes its true result as a Boolean.
 */
package com.priteza.dealmerger.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DealMergerDetailsViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DealMergerDetailsViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance every time, since the factory holds no state; the holder class
    // creates it on first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DealMergerDetailsViewmodel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DealMergerDetailsViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DealMergerDetailsViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
