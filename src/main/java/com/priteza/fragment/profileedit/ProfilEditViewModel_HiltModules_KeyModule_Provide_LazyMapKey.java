/*
 * Holds the class-name string that keys KeyModule's boolean map entry.
 */
package com.priteza.fragment.profileedit;

public final class ProfilEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProfilEditViewModel keepFieldType;

  public static String lazyClassKeyName = "com.priteza.fragment.profileedit.ProfilEditViewModel";
}
