/*
 * Registers FlexiplanViewModel in two Dagger map multibindings, each keyed lazily by its class.
 * BindsModule maps the key to the view model typed as ViewModel, and KeyModule maps the same key
 * to a boolean.
 */
package com.priteza.flexiplan.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FlexiplanViewModel_HiltModules {
  private FlexiplanViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FlexiplanViewModel.class)
    public abstract ViewModel binds(FlexiplanViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FlexiplanViewModel.class)
    public static boolean provide() {
      // A constant true, so this entry records only that the class key is present.
      return true;
    }
  }
}
