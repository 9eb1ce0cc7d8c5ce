package com.priteza.dealmerger.viewmodel;

/**
 * Holds the class key name for {@link
 * dagger.hilt.android.internal.lifecycle.HiltViewModelMap.LazyClassKeyProvider}.
 *
 * <p>Do not use. Used for implementation only.
 */
public final class DealMergerHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DealMergerHomeViewModel keepFieldType;

  /**
   * Must equal the fully qualified class name, or the lookup fails.
   */
  public static String lazyClassKeyName = "com.priteza.dealmerger.viewmodel.DealMergerHomeViewModel";
}
