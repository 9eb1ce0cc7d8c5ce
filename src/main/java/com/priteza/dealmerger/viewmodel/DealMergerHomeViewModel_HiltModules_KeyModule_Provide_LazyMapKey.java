/*
 * Holds the home view model's class name as a string key; keepFieldType is never assigned here.
 */
package com.priteza.dealmerger.viewmodel;

public final class DealMergerHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DealMergerHomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.priteza.dealmerger.viewmodel.DealMergerHomeViewModel";
}
