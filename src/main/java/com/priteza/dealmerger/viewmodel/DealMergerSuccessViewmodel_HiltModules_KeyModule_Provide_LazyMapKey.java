/*
 * Stores DealMergerSuccessViewmodel's fully qualified name as KeyModule's string key;
 * keepFieldType is never assigned.
 */
package com.priteza.dealmerger.viewmodel;

public final class DealMergerSuccessViewmodel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DealMergerSuccessViewmodel keepFieldType;

  public static String lazyClassKeyName = "com.priteza.dealmerger.viewmodel.DealMergerSuccessViewmodel";
}
