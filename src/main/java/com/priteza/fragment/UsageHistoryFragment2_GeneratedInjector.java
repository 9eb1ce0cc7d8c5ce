/*
 * Declares the method that injects dependencies into a UsageHistoryFragment2.
 */
package com.priteza.fragment;

public interface UsageHistoryFragment2_GeneratedInjector {
  void injectUsageHistoryFragment2(UsageHistoryFragment2 usageHistoryFragment2);
}
