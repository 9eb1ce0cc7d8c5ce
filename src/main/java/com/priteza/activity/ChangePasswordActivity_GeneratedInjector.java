/*
 * Declares one method that takes a ChangePasswordActivity, for an implementing injector to
 * populate its members.
 */
package com.priteza.activity;

public interface ChangePasswordActivity_GeneratedInjector {
  void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);
}
