/*
 * Stores DealMergerMainActivityViewModel's fully qualified name as the string key for KeyModule's
 * entry; keepFieldType stays unassigned.
 */
package com.priteza.dealmerger.viewmodel;

public final class DealMergerMainActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DealMergerMainActivityViewModel keepFieldType;

  public static String lazyClassKeyName = "com.priteza.dealmerger.viewmodel.DealMergerMainActivityViewModel";
}
