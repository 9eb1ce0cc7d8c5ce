/*
 * Holds the class-name string standing for FlexiplanViewModel's lazy KeyModule map key.
 */
package com.priteza.flexiplan.ui;

public final class FlexiplanViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.priteza.flexiplan.ui.FlexiplanViewModel";

  static FlexiplanViewModel keepFieldType;
}
