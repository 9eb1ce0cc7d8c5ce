/*
 * Stores ReccommendedForYouViewModel's fully qualified name as BindsModule's string key;
 * keepFieldType is never assigned.
 */
package com.priteza.dealmerger.viewmodel;

public final class ReccommendedForYouViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ReccommendedForYouViewModel keepFieldType;

  public static String lazyClassKeyName = "com.priteza.dealmerger.viewmodel.ReccommendedForYouViewModel";
}
