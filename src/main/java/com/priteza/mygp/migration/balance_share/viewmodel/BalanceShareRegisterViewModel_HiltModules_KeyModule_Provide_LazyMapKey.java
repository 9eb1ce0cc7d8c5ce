package com.priteza.mygp.migration.balance_share.viewmodel;

public final class BalanceShareRegisterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model type referenced so the lazy class key can be resolved
  static BalanceShareRegisterViewModel keepFieldType;

  /**
   * Has to match the view model's fully qualified class name, the key.
   */
  public static String lazyClassKeyName = "com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareRegisterViewModel";
}
