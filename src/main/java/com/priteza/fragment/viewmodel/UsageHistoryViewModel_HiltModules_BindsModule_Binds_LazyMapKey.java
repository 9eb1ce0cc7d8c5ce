/*
 * Holds the view model's fully qualified class name as the string key for BindsModule's lazy
 * class-keyed entry; it must match the class's name.
 */
package com.priteza.fragment.viewmodel;

public final class UsageHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static UsageHistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.priteza.fragment.viewmodel.UsageHistoryViewModel";
}
