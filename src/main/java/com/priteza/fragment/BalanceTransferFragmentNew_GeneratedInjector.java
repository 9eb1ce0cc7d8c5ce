/*
 * Declares the hook Hilt uses to inject members into a BalanceTransferFragmentNew.
 */
package com.priteza.fragment;

public interface BalanceTransferFragmentNew_GeneratedInjector {
  void injectBalanceTransferFragmentNew(BalanceTransferFragmentNew balanceTransferFragmentNew);
}
