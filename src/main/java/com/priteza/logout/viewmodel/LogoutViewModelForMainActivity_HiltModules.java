/*
 * Declares two Dagger modules that register LogoutViewModelForMainActivity in Hilt's view model
 * maps, both keyed lazily by its class.
 */
package com.priteza.logout.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LogoutViewModelForMainActivity_HiltModules {
  private LogoutViewModelForMainActivity_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LogoutViewModelForMainActivity.class)
    public static boolean provide() {
      // The value is a constant marker; only the presence of the key in the map matters.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel map entry, so a lookup by its class yields this
     * type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LogoutViewModelForMainActivity.class)
    public abstract ViewModel binds(LogoutViewModelForMainActivity vm);
  }
}
