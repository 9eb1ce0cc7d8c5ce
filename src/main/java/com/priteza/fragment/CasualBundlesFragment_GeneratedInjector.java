/*
 * Declares the method through which Hilt injects a CasualBundlesFragment instance.
 */
package com.priteza.fragment;

public interface CasualBundlesFragment_GeneratedInjector {
  void injectCasualBundlesFragment(CasualBundlesFragment casualBundlesFragment);
}
