/*
 * Declares the method through which Hilt injects a ChillDealsListFragment instance.
 */
package com.priteza.fragment;

public interface ChillDealsListFragment_GeneratedInjector {
  void injectChillDealsListFragment(ChillDealsListFragment chillDealsListFragment);
}
