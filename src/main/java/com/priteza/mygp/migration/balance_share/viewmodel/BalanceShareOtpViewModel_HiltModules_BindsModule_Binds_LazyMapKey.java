package com.priteza.mygp.migration.balance_share.viewmodel;

public final class BalanceShareOtpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model type referenced so the lazy class key can be resolved
  static BalanceShareOtpViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name used as key.
   */
  public static String lazyClassKeyName = "com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareOtpViewModel";
}
