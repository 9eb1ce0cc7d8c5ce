/*
 * Declares the component method that injects a ProfileImageUpdateWebview's fields.
 */
package com.priteza.activity;

public interface ProfileImageUpdateWebview_GeneratedInjector {
  void injectProfileImageUpdateWebview(ProfileImageUpdateWebview profileImageUpdateWebview);
}
