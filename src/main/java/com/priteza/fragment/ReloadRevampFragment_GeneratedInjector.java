/*
 * Declares one void method that takes a ReloadRevampFragment to inject.
 */
package com.priteza.fragment;

public interface ReloadRevampFragment_GeneratedInjector {
  void injectReloadRevampFragment(ReloadRevampFragment reloadRevampFragment);
}
