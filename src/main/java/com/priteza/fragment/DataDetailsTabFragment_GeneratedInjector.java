/*
 * Declares the method through which Hilt injects a DataDetailsTabFragment instance.
 */
package com.priteza.fragment;

public interface DataDetailsTabFragment_GeneratedInjector {
  void injectDataDetailsTabFragment(DataDetailsTabFragment dataDetailsTabFragment);
}
