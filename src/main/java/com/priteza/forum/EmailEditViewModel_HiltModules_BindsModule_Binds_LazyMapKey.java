package com.priteza.forum;

/**
 * Holds the lazy class key name for {@link EmailEditViewModel}.
 */
public final class EmailEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static EmailEditViewModel keepFieldType;

  /**
   * Must equal EmailEditViewModel's fully qualified name. Renaming or moving the class breaks the
   * lookup.
   */
  public static String lazyClassKeyName = "com.priteza.forum.EmailEditViewModel";
}
