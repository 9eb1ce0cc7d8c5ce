/*
 * Registers EmailEditViewModel in two maps keyed by its class. KeyModule maps the class to true,
 * and BindsModule maps the same class to the view model itself, typed as ViewModel.
 */
package com.priteza.forum;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Modules that register {@link EmailEditViewModel} in the view model map.
 */
public final class EmailEditViewModel_HiltModules {
  private EmailEditViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EmailEditViewModel.class)
    public static boolean provide() {
      // The value is constant, so the entry says nothing beyond the key's presence.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed, because the binding only re-exposes the view model under its supertype.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EmailEditViewModel.class)
    public abstract ViewModel binds(EmailEditViewModel vm);
  }
}
