/*
 * Declares the hook a Hilt component uses to inject a HomeSecretDealsListFragment.
 */
package com.priteza.fragment;

public interface HomeSecretDealsListFragment_GeneratedInjector {
  void injectHomeSecretDealsListFragment(HomeSecretDealsListFragment homeSecretDealsListFragment);
}
