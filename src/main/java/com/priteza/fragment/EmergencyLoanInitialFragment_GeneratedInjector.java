/*
 * Declares the one method through which the fragment receives its injected fields.
 */
package com.priteza.fragment;

public interface EmergencyLoanInitialFragment_GeneratedInjector {
  void injectEmergencyLoanInitialFragment(EmergencyLoanInitialFragment emergencyLoanInitialFragment);
}
