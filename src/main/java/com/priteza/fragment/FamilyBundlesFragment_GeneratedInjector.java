/*
 * Declares the one method through which the fragment receives its injected fields.
 */
package com.priteza.fragment;

public interface FamilyBundlesFragment_GeneratedInjector {
  void injectFamilyBundlesFragment(FamilyBundlesFragment familyBundlesFragment);
}
