package com.priteza.mygp.migration.login.ui.login.viewmodel;

/**
 * A class to be used as a key in multi-bindings to glean metadata about bindings which use it.
 */
public final class NumberInputScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Name of the class used as the lazy map key.
   */
  public static String lazyClassKeyName = "com.priteza.mygp.migration.login.ui.login.viewmodel.NumberInputScreenViewModel";

  // Keeps a reference to the view model type.
  static NumberInputScreenViewModel keepFieldType;
}
