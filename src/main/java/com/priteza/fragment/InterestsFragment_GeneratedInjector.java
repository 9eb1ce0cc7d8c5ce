/*
 * Declares the hook a Hilt component uses to inject an InterestsFragment.
 */
package com.priteza.fragment;

public interface InterestsFragment_GeneratedInjector {
  void injectInterestsFragment(InterestsFragment interestsFragment);
}
