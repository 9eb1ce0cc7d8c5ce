/*
 * Declares the hook a Hilt component uses to inject a HomeSecretDealsItemFragment.
 */
package com.priteza.fragment;

public interface HomeSecretDealsItemFragment_GeneratedInjector {
  void injectHomeSecretDealsItemFragment(HomeSecretDealsItemFragment homeSecretDealsItemFragment);
}
