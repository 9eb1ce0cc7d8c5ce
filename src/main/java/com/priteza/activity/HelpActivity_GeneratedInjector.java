/*
 * Injection entry point declared for HelpActivity.
 */
package com.priteza.activity;

public interface HelpActivity_GeneratedInjector {
  void injectHelpActivity(HelpActivity helpActivity);
}
