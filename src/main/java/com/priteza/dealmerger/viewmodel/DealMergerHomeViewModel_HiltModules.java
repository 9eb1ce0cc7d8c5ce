/*
 * Declares Dagger modules that put DealMergerHomeViewModel into maps keyed by its class:
 * BindsModule binds the concrete view model to ViewModel, and KeyModule provides the value true
 * under the same key.
 */
package com.priteza.dealmerger.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DealMergerHomeViewModel_HiltModules {
  private DealMergerHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DealMergerHomeViewModel.class)
    public abstract ViewModel binds(DealMergerHomeViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DealMergerHomeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
