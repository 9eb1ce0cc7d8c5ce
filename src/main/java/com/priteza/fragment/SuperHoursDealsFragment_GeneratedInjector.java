/*
 * Declares the method that injects dependencies into a SuperHoursDealsFragment.
 */
package com.priteza.fragment;

public interface SuperHoursDealsFragment_GeneratedInjector {
  void injectSuperHoursDealsFragment(SuperHoursDealsFragment superHoursDealsFragment);
}
