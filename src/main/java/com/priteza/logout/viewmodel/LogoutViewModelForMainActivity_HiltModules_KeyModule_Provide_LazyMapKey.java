package com.priteza.logout.viewmodel;

public final class LogoutViewModelForMainActivity_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the fully qualified name of LogoutViewModelForMainActivity and match the
   * BindsModule key name.
   */
  public static String lazyClassKeyName = "com.priteza.logout.viewmodel.LogoutViewModelForMainActivity";

  /**
   * Keeps a reference to the view model type used as the lazy class key.
   */
  @SuppressWarnings("unused")
  static LogoutViewModelForMainActivity keepFieldType;
}
