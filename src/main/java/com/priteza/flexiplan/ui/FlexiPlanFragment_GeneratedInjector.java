/*
 * Hilt injection contract for supplying dependencies to a FlexiPlanFragment instance.
 */
package com.priteza.flexiplan.ui;

public interface FlexiPlanFragment_GeneratedInjector {
  void injectFlexiPlanFragment(FlexiPlanFragment flexiPlanFragment);
}
