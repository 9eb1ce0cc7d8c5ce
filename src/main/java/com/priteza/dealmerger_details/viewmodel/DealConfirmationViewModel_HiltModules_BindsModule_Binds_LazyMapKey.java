/*
 * Holds the class name used as the lazy map key for the BindsModule entry, with a static field of
 * the view model type that keeps that type referenced next to its name.
 */
package com.priteza.dealmerger_details.viewmodel;

public final class DealConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.priteza.dealmerger_details.viewmodel.DealConfirmationViewModel";

  static DealConfirmationViewModel keepFieldType;
}
