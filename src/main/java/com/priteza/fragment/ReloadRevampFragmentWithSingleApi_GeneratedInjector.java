/*
 * Declares one void method that takes a ReloadRevampFragmentWithSingleApi to inject.
 */
package com.priteza.fragment;

public interface ReloadRevampFragmentWithSingleApi_GeneratedInjector {
  void injectReloadRevampFragmentWithSingleApi(
      ReloadRevampFragmentWithSingleApi reloadRevampFragmentWithSingleApi);
}
