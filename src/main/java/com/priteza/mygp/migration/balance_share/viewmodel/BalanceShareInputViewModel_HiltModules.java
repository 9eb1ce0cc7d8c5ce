/*
 * Adds BalanceShareInputViewModel to two Dagger map multibindings under one lazy class key.
 * BindsModule maps the key to the injected view model as a ViewModel. KeyModule maps the key to
 * true, which marks the class as present.
 */
package com.priteza.mygp.migration.balance_share.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BalanceShareInputViewModel_HiltModules {
  private BalanceShareInputViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BalanceShareInputViewModel.class)
    public abstract ViewModel binds(BalanceShareInputViewModel vm);

  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BalanceShareInputViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
