/*
 * Registers OTPInputScreenViewModel in two class-keyed multibinding maps. BindsModule adds the
 * view model to a ViewModel map, and KeyModule adds a true flag under the same key.
 */
package com.priteza.mygp.migration.login.ui.login.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OTPInputScreenViewModel_HiltModules {
  private OTPInputScreenViewModel_HiltModules() {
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
    @LazyClassKey(OTPInputScreenViewModel.class)
    public abstract ViewModel binds(OTPInputScreenViewModel vm);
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
    @LazyClassKey(OTPInputScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
