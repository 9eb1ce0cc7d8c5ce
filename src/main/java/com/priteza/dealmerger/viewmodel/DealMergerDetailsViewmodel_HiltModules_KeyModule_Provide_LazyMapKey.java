package com.priteza.dealmerger.viewmodel;

/**
 * Holds the class key name for {@link
 * dagger.hilt.android.internal.lifecycle.HiltViewModelMap.LazyClassKeyProvider}.
 *
 * <p>Do not use. Used for implementation only.
 */
public final class DealMergerDetailsViewmodel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DealMergerDetailsViewmodel keepFieldType;

  /**
   * Must match the view model's fully qualified class name for the lookup to hit.
   */
  public static String lazyClassKeyName = "com.priteza.dealmerger.viewmodel.DealMergerDetailsViewmodel";
}
