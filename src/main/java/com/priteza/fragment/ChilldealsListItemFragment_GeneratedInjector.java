/*
 * Declares the method through which Hilt injects a ChilldealsListItemFragment instance.
 */
package com.priteza.fragment;

public interface ChilldealsListItemFragment_GeneratedInjector {
  void injectChilldealsListItemFragment(ChilldealsListItemFragment chilldealsListItemFragment);
}
