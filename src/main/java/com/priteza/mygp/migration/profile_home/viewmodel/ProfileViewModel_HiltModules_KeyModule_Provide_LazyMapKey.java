/*
 * Supplies the same ProfileViewModel class name string for the key module's lazy class key.
 */
package com.priteza.mygp.migration.profile_home.viewmodel;

public final class ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProfileViewModel keepFieldType;

  public static String lazyClassKeyName = "com.priteza.mygp.migration.profile_home.viewmodel.ProfileViewModel";
}
