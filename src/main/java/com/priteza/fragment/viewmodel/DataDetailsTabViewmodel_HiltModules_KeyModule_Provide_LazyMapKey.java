/*
 * Holds the view model's fully qualified class name as the string key for KeyModule's lazy
 * class-keyed entry; it must match the class's package and name.
 */
package com.priteza.fragment.viewmodel;

public final class DataDetailsTabViewmodel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DataDetailsTabViewmodel keepFieldType;

  public static String lazyClassKeyName = "com.priteza.fragment.viewmodel.DataDetailsTabViewmodel";
}
