/*
 * Declares the one method a component implements to fill a SecuritySettingFragment's injected
 * fields.
 */
package com.priteza.fragment;

public interface SecuritySettingFragment_GeneratedInjector {
  void injectSecuritySettingFragment(SecuritySettingFragment securitySettingFragment);
}
