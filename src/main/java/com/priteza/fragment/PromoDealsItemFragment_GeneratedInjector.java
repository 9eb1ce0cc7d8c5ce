/*
 * Declares one void method that takes a PromoDealsItemFragment to inject.
 */
package com.priteza.fragment;

public interface PromoDealsItemFragment_GeneratedInjector {
  void injectPromoDealsItemFragment(PromoDealsItemFragment promoDealsItemFragment);
}
