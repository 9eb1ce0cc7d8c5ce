package com.priteza.mygp.migration.balance_share.viewmodel;

public final class BalanceShareRegisterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model type referenced so the lazy class key can be resolved
  static BalanceShareRegisterViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name used as key.
   */
  public static String lazyClassKeyName = "com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareRegisterViewModel";
}
