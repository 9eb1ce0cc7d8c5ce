/*
 * Declares the Hilt method that injects members into CustomerCareActivity.
 */
package com.priteza.activity;

public interface CustomerCareActivity_GeneratedInjector {
  void injectCustomerCareActivity(CustomerCareActivity customerCareActivity);
}
