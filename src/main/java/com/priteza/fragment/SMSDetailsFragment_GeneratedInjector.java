/*
 * Declares the one method a component implements to fill an SMSDetailsFragment's injected fields.
 */
package com.priteza.fragment;

public interface SMSDetailsFragment_GeneratedInjector {
  void injectSMSDetailsFragment(SMSDetailsFragment smsDetailsFragment);
}
