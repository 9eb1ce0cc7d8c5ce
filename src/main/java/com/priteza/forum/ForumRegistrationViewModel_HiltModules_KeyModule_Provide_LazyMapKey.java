package com.priteza.forum;

/**
 * Holds the lazy class key name for {@link ForumRegistrationViewModel}.
 */
public final class ForumRegistrationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static ForumRegistrationViewModel keepFieldType;

  /**
   * Must equal ForumRegistrationViewModel's fully qualified name, the same as the binds-side key.
   */
  public static String lazyClassKeyName = "com.priteza.forum.ForumRegistrationViewModel";
}
