/*
 * Declares the hook that injects dependencies into an SsoActivity instance.
 */
package com.priteza.feature.sso.presentation;

public interface SsoActivity_GeneratedInjector {
  void injectSsoActivity(SsoActivity ssoActivity);
}
