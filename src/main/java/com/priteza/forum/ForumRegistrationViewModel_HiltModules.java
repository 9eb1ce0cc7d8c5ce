/*
 * Registers ForumRegistrationViewModel in two maps keyed by its class. KeyModule maps the class to
 * the constant true, while BindsModule maps the same class to the view model instance, exposed as
 * ViewModel.
 */
package com.priteza.forum;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Modules that register {@link ForumRegistrationViewModel} in the view model map.
 */
public final class ForumRegistrationViewModel_HiltModules {
  private ForumRegistrationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ForumRegistrationViewModel.class)
    public static boolean provide() {
      // Always true, so only the presence of the key carries meaning.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed, because the binding only re-exposes the view model as its supertype.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ForumRegistrationViewModel.class)
    public abstract ViewModel binds(ForumRegistrationViewModel vm);
  }
}
