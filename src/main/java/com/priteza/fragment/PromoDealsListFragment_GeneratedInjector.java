package com.priteza.fragment;

/**
 * Single method that fills the dependencies of the given PromoDealsListFragment.
 */
public interface PromoDealsListFragment_GeneratedInjector {
  void injectPromoDealsListFragment(PromoDealsListFragment promoDealsListFragment);
}
