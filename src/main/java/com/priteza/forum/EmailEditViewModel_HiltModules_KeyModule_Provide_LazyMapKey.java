package com.priteza.forum;

/**
 * Holds the lazy class key name for {@link EmailEditViewModel}.
 */
public final class EmailEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static EmailEditViewModel keepFieldType;

  /**
   * Must equal EmailEditViewModel's fully qualified name, the same as the binds-side key.
   */
  public static String lazyClassKeyName = "com.priteza.forum.EmailEditViewModel";
}
