/*
 * Supplies the true value that KeyModule contributes for DealMergerSuccessViewmodel, through one
 * stateless factory that every caller shares.
 */
package com.priteza.dealmerger.viewmodel;

import dagger.internal.Factory;

public final class DealMergerSuccessViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DealMergerSuccessViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DealMergerSuccessViewmodel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the single instance is built on the first create() call, and only once.
   */
  private static final class InstanceHolder {
    static final DealMergerSuccessViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DealMergerSuccessViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
