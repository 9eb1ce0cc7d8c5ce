/*
 * Holds the class name used as the lazy map key for the KeyModule flag entry, with a static field
 * of the view model type kept alongside it.
 */
package com.priteza.dealmerger_details.viewmodel;

public final class DealConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.priteza.dealmerger_details.viewmodel.DealConfirmationViewModel";

  static DealConfirmationViewModel keepFieldType;
}
