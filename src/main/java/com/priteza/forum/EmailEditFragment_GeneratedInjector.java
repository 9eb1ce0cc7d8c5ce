/*
 * Declares the single method through which a component injects an EmailEditFragment.
 */
package com.priteza.forum;

public interface EmailEditFragment_GeneratedInjector {
  void injectEmailEditFragment(EmailEditFragment emailEditFragment);
}
