/*
 * Registers ProfilEditViewModel in two maps keyed lazily by its class. BindsModule puts the
 * instance, typed as ViewModel, into one map, and KeyModule puts a true flag under the same key
 * into the other.
 */
package com.priteza.fragment.profileedit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProfilEditViewModel_HiltModules {
  private ProfilEditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProfilEditViewModel.class)
    public abstract ViewModel binds(ProfilEditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfilEditViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
