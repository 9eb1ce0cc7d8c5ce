/*
 * Declares the one method a component implements to fill a SecretDealsItemFragment's injected
 * fields.
 */
package com.priteza.fragment;

public interface SecretDealsItemFragment_GeneratedInjector {
  void injectSecretDealsItemFragment(SecretDealsItemFragment secretDealsItemFragment);
}
