/*
 * Declares one void method that takes a ProfileBalanceFragment to inject.
 */
package com.priteza.fragment;

public interface ProfileBalanceFragment_GeneratedInjector {
  void injectProfileBalanceFragment(ProfileBalanceFragment profileBalanceFragment);
}
