package com.priteza.dealmerger.viewmodel;

/**
 * Holds the class key name for {@link
 * dagger.hilt.android.internal.lifecycle.HiltViewModelMap.LazyClassKeyProvider}.
 *
 * <p>Do not use. Used for implementation only.
 */
public final class DealMergerDetailsViewmodel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DealMergerDetailsViewmodel keepFieldType;

  /**
   * Must equal the fully qualified class name, or the lazy map lookup misses.
   */
  public static String lazyClassKeyName = "com.priteza.dealmerger.viewmodel.DealMergerDetailsViewmodel";
}
