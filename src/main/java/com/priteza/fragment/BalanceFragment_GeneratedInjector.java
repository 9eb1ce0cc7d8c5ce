/*
 * Declares the hook Hilt uses to inject members into a BalanceFragment.
 */
package com.priteza.fragment;

public interface BalanceFragment_GeneratedInjector {
  void injectBalanceFragment(BalanceFragment balanceFragment);
}
