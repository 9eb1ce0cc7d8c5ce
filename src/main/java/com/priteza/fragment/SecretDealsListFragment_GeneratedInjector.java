/*
 * Declares the one method a component implements to fill a SecretDealsListFragment's injected
 * fields.
 */
package com.priteza.fragment;

public interface SecretDealsListFragment_GeneratedInjector {
  void injectSecretDealsListFragment(SecretDealsListFragment secretDealsListFragment);
}
