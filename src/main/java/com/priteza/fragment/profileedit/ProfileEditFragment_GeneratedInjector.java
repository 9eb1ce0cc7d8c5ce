/*
 * Declares the hook a component uses to inject ProfileEditFragment's dependencies.
 */
package com.priteza.fragment.profileedit;

public interface ProfileEditFragment_GeneratedInjector {
  void injectProfileEditFragment(ProfileEditFragment profileEditFragment);
}
