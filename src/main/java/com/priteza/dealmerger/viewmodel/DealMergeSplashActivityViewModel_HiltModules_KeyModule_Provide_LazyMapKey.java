package com.priteza.dealmerger.viewmodel;

/**
 * Holds the class key name for {@link
 * dagger.hilt.android.internal.lifecycle.HiltViewModelMap.LazyClassKeyProvider}.
 *
 * <p>Do not use. Used for implementation only.
 */
public final class DealMergeSplashActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DealMergeSplashActivityViewModel keepFieldType;

  /**
   * Must match the view model's fully qualified class name, or the lookup fails.
   */
  public static String lazyClassKeyName = "com.priteza.dealmerger.viewmodel.DealMergeSplashActivityViewModel";
}
