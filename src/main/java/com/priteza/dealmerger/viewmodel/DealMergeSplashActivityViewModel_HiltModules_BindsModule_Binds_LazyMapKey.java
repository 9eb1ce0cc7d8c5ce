package com.priteza.dealmerger.viewmodel;

/**
 * Holds the class key name for {@link
 * dagger.hilt.android.internal.lifecycle.HiltViewModelMap.LazyClassKeyProvider}.
 *
 * <p>Do not use. Used for implementation only.
 */
public final class DealMergeSplashActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DealMergeSplashActivityViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name, or the lazy lookup misses.
   */
  public static String lazyClassKeyName = "com.priteza.dealmerger.viewmodel.DealMergeSplashActivityViewModel";
}
