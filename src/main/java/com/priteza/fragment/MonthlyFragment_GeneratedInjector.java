/*
 * Declares the entry point through which Hilt's fragment component injects MonthlyFragment's
 * @Inject fields.
 */
package com.priteza.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MonthlyFragment_GeneratedInjector {
  void injectMonthlyFragment(MonthlyFragment monthlyFragment);
}
