package com.priteza.activity;

/**
 * Dagger entry point that declares injection into BuyDataFragment.
 */
public interface BuyDataFragment_GeneratedInjector {
  void injectBuyDataFragment(BuyDataFragment buyDataFragment);
}
