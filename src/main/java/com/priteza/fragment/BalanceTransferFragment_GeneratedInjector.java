/*
 * Declares the hook Hilt uses to inject members into a BalanceTransferFragment.
 */
package com.priteza.fragment;

public interface BalanceTransferFragment_GeneratedInjector {
  void injectBalanceTransferFragment(BalanceTransferFragment balanceTransferFragment);
}
