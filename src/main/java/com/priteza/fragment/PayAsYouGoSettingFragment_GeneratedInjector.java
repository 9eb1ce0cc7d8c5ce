/*
 * Declares one void method that takes a PayAsYouGoSettingFragment to inject.
 */
package com.priteza.fragment;

public interface PayAsYouGoSettingFragment_GeneratedInjector {
  void injectPayAsYouGoSettingFragment(PayAsYouGoSettingFragment payAsYouGoSettingFragment);
}
