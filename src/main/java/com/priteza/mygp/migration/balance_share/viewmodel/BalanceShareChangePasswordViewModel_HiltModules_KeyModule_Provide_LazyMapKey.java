package com.priteza.mygp.migration.balance_share.viewmodel;

public final class BalanceShareChangePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model type referenced so the lazy class key can be resolved
  static BalanceShareChangePasswordViewModel keepFieldType;

  /**
   * Has to match the fully qualified view model class name serving as key.
   */
  public static String lazyClassKeyName = "com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareChangePasswordViewModel";
}
