/*
 * Injection entry point declared for MainActivity.
 */
package com.priteza.activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
