package com.priteza.logout.viewmodel;

public final class LogoutViewModelForMainActivity_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the fully qualified name of LogoutViewModelForMainActivity; moving or renaming the
   * class means updating this string.
   */
  public static String lazyClassKeyName = "com.priteza.logout.viewmodel.LogoutViewModelForMainActivity";

  /**
   * Keeps a reference to the view model type used as the lazy class key.
   */
  @SuppressWarnings("unused")
  static LogoutViewModelForMainActivity keepFieldType;
}
