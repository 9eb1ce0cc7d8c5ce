package com.priteza.logout.viewmodel;

public final class LogoutViewModelForSecuritySettingsFragment_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the fully qualified name of LogoutViewModelForSecuritySettingsFragment and match
   * the BindsModule key name.
   */
  public static String lazyClassKeyName = "com.priteza.logout.viewmodel.LogoutViewModelForSecuritySettingsFragment";

  /**
   * Keeps a reference to the view model type used as the lazy class key.
   */
  @SuppressWarnings("unused")
  static LogoutViewModelForSecuritySettingsFragment keepFieldType;
}
