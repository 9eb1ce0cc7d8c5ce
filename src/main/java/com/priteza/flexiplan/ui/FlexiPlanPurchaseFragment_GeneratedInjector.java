/*
 * Declares the one method a Dagger component implements to inject a FlexiPlanPurchaseFragment.
 */
package com.priteza.flexiplan.ui;

public interface FlexiPlanPurchaseFragment_GeneratedInjector {
  void injectFlexiPlanPurchaseFragment(
      FlexiPlanPurchaseFragment flexiPlanPurchaseFragment);
}
