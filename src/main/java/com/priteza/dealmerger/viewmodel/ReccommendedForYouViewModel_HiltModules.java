/*
 * Declares two Dagger modules for ReccommendedForYouViewModel. BindsModule adds it to a map of
 * ViewModel keyed by its class, and KeyModule adds true to a map of booleans under that same class
 * key.
 */
package com.priteza.dealmerger.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReccommendedForYouViewModel_HiltModules {
  /**
   * The private constructor keeps this container class from being instantiated.
   */
  private ReccommendedForYouViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReccommendedForYouViewModel.class)
    public abstract ViewModel binds(ReccommendedForYouViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReccommendedForYouViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
