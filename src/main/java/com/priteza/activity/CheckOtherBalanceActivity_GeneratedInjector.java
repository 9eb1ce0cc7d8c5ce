/*
 * Declares one hook for supplying a CheckOtherBalanceActivity instance's injected members.
 */
package com.priteza.activity;

public interface CheckOtherBalanceActivity_GeneratedInjector {
  void injectCheckOtherBalanceActivity(CheckOtherBalanceActivity checkOtherBalanceActivity);
}
