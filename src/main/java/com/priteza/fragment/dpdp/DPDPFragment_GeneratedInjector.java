/*
 * Declares the hook a component uses to inject DPDPFragment's dependencies.
 */
package com.priteza.fragment.dpdp;

public interface DPDPFragment_GeneratedInjector {
  void injectDPDPFragment(DPDPFragment dPDPFragment);
}
