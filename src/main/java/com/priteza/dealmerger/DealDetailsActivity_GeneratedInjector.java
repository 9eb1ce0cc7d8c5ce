/*
 * Declares the hook through which dependency injection fills DealDetailsActivity's injected
 * members.
 */
package com.priteza.dealmerger;

public interface DealDetailsActivity_GeneratedInjector {
  void injectDealDetailsActivity(DealDetailsActivity unsafeCastedDealDetailsActivity);
}
