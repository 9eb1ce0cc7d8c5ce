/*
 * Declares the single method that injects dependencies into an SmsFragment.
 */
package com.priteza.fragment;

public interface SmsFragment_GeneratedInjector {
  void injectSmsFragment(SmsFragment smsFragment);
}
