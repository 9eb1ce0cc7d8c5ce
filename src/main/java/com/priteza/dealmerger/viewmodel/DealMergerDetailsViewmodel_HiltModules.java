/*
 * Registers DealMergerDetailsViewmodel with Dagger under its class key twice: BindsModule maps it
 * to ViewModel by binding the concrete type, and KeyModule contributes a true entry for the same
 * key.
 */
package com.priteza.dealmerger.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DealMergerDetailsViewmodel_HiltModules {
  /**
   * Private so the holder class cannot be instantiated; it exists only to nest the modules.
   */
  private DealMergerDetailsViewmodel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DealMergerDetailsViewmodel.class)
    public abstract ViewModel binds(DealMergerDetailsViewmodel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DealMergerDetailsViewmodel.class)
    public static boolean provide() {
      return true;
    }
  }
}
