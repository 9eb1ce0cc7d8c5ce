/*
 * Declares the single method through which a component injects an ApplyPromoCodeSettingFragment.
 */
package com.priteza.fragment;

public interface ApplyPromoCodeSettingFragment_GeneratedInjector {
  void injectApplyPromoCodeSettingFragment(
      ApplyPromoCodeSettingFragment applyPromoCodeSettingFragment);
}
