/*
 * Declares the hook a Hilt component uses to inject a HomeSecretDealsItemFragmentWithSingleApi
 * instance.
 */
package com.priteza.fragment;

public interface HomeSecretDealsItemFragmentWithSingleApi_GeneratedInjector {
  void injectHomeSecretDealsItemFragmentWithSingleApi(
      HomeSecretDealsItemFragmentWithSingleApi homeSecretDealsItemFragmentWithSingleApi);
}
