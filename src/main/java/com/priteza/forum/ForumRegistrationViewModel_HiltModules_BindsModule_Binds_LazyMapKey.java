package com.priteza.forum;

/**
 * Holds the lazy class key name for {@link ForumRegistrationViewModel}.
 */
public final class ForumRegistrationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static ForumRegistrationViewModel keepFieldType;

  /**
   * Must equal ForumRegistrationViewModel's fully qualified name. Renaming or moving the class
   * breaks the lookup.
   */
  public static String lazyClassKeyName = "com.priteza.forum.ForumRegistrationViewModel";
}
