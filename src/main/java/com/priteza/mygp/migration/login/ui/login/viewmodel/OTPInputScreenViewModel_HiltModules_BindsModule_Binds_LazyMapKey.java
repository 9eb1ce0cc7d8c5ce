package com.priteza.mygp.migration.login.ui.login.viewmodel;

/**
 * A class to be used as a key in multi-bindings to glean metadata about bindings which use it.
 */
public final class OTPInputScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Name of the class used as the lazy map key.
   */
  public static String lazyClassKeyName = "com.priteza.mygp.migration.login.ui.login.viewmodel.OTPInputScreenViewModel";

  // Keeps a reference to the view model type.
  static OTPInputScreenViewModel keepFieldType;
}
