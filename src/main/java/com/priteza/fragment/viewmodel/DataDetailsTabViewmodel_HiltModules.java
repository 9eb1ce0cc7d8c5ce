/*
 * Declares two Dagger modules that register DataDetailsTabViewmodel in maps keyed by its class.
 * BindsModule maps that key to the view model itself, typed as ViewModel, and KeyModule maps the
 * same key to true.
 */
package com.priteza.fragment.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DataDetailsTabViewmodel_HiltModules {
  private DataDetailsTabViewmodel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DataDetailsTabViewmodel.class)
    public abstract ViewModel binds(DataDetailsTabViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DataDetailsTabViewmodel.class)
    public static boolean provide() {
      return true;
    }
  }
}
