/*
 * Declares the component method that injects a MinutesBalanceDetailsActivity's fields.
 */
package com.priteza.activity;

public interface MinutesBalanceDetailsActivity_GeneratedInjector {
  void injectMinutesBalanceDetailsActivity(MinutesBalanceDetailsActivity minutesBalanceDetailsActivity);
}
