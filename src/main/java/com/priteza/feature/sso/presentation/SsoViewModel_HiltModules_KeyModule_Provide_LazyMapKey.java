/*
 * Holds the SsoViewModel class key, as a fully qualified name string, for KeyModule.provide.
 */
package com.priteza.feature.sso.presentation;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SsoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SsoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.priteza.feature.sso.presentation.SsoViewModel";
}
