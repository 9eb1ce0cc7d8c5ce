/*
 * Registers SsoViewModel in two class-keyed maps: KeyModule puts true under its key, and
 * BindsModule puts the SsoViewModel itself, seen as a ViewModel, under the same key.
 */
package com.priteza.feature.sso.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SsoViewModel_HiltModules {
  private SsoViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SsoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SsoViewModel.class)
    public abstract ViewModel binds(SsoViewModel vm);
  }
}
