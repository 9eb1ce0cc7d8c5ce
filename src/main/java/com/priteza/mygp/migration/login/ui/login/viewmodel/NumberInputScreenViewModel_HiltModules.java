/*
 * Registers NumberInputScreenViewModel in two class-keyed multibinding maps. BindsModule adds the
 * view model to a map of ViewModel, and KeyModule adds a true flag under the same key.
 */
package com.priteza.mygp.migration.login.ui.login.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NumberInputScreenViewModel_HiltModules {
  private NumberInputScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel entry, with no extra code; its key must match
     * KeyModule's.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NumberInputScreenViewModel.class)
    public abstract ViewModel binds(NumberInputScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key carries meaning here, so the value is a constant true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NumberInputScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
