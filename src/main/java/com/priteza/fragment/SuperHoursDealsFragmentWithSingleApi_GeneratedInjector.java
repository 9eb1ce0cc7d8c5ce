/*
 * Declares the method that injects dependencies into a SuperHoursDealsFragmentWithSingleApi.
 */
package com.priteza.fragment;

public interface SuperHoursDealsFragmentWithSingleApi_GeneratedInjector {
  void injectSuperHoursDealsFragmentWithSingleApi(
      SuperHoursDealsFragmentWithSingleApi superHoursDealsFragmentWithSingleApi);
}
