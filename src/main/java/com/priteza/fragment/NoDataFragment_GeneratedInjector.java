/*
 * Declares the single method that injects members into NoDataFragment.
 */
package com.priteza.fragment;

public interface NoDataFragment_GeneratedInjector {
  void injectNoDataFragment(NoDataFragment noDataFragment);
}
