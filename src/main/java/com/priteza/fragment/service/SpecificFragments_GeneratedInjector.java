/*
 * Declares the method a Hilt component exposes to inject SpecificFragments fields.
 */
package com.priteza.fragment.service;

public interface SpecificFragments_GeneratedInjector {
  void injectSpecificFragments(SpecificFragments specificFragments);
}
