/*
 * Holds two Dagger modules that register DealMergeSplashActivityViewModel in maps keyed by its
 * class: BindsModule exposes the view model as a ViewModel, and KeyModule adds a true entry under
 * the same key.
 */
package com.priteza.dealmerger.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DealMergeSplashActivityViewModel_HiltModules {
  /**
   * Private so the outer class is never instantiated; it only groups the nested modules.
   */
  private DealMergeSplashActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DealMergeSplashActivityViewModel.class)
    public abstract ViewModel binds(DealMergeSplashActivityViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DealMergeSplashActivityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
