/*
 * Declares the one method a component implements to fill a SettingFragment's injected fields.
 */
package com.priteza.fragment;

public interface SettingFragment_GeneratedInjector {
  void injectSettingFragment(SettingFragment settingFragment);
}
