/*
 * Declares the one method a component implements to fill a SecretDealsItemFragmentWithSingleApi's
 * injected fields.
 */
package com.priteza.fragment;

public interface SecretDealsItemFragmentWithSingleApi_GeneratedInjector {
  void injectSecretDealsItemFragmentWithSingleApi(SecretDealsItemFragmentWithSingleApi secretDealsItemFragmentWithSingleApi);
}
