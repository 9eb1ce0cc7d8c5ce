package com.priteza.activity;

/**
 * Dagger entry point that declares injection into BuyDataForceUpdateActivity.
 */
public interface BuyDataForceUpdateActivity_GeneratedInjector {
  void injectBuyDataForceUpdateActivity(BuyDataForceUpdateActivity buyDataForceUpdateActivity);
}
