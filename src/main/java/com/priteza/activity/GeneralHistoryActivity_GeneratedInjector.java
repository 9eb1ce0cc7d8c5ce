/*
 * Injection entry point declared for GeneralHistoryActivity.
 */
package com.priteza.activity;

public interface GeneralHistoryActivity_GeneratedInjector {
  void injectGeneralHistoryActivity(GeneralHistoryActivity generalHistoryActivity);
}
