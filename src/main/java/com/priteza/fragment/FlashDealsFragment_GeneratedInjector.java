/*
 * Declares the hook a Hilt component uses to inject a FlashDealsFragment.
 */
package com.priteza.fragment;

public interface FlashDealsFragment_GeneratedInjector {
  void injectFlashDealsFragment(FlashDealsFragment flashDealsFragment);
}
