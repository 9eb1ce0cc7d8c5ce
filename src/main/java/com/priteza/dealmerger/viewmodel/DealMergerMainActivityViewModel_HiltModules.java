/*
 * Declares two Dagger modules keyed by DealMergerMainActivityViewModel's class. BindsModule puts
 * the view model into a map of ViewModel, and KeyModule puts true into a map of booleans under the
 * same key.
 */
package com.priteza.dealmerger.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DealMergerMainActivityViewModel_HiltModules {
  /**
   * The private constructor stops this holder class from being instantiated.
   */
  private DealMergerMainActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DealMergerMainActivityViewModel.class)
    public abstract ViewModel binds(DealMergerMainActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DealMergerMainActivityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
