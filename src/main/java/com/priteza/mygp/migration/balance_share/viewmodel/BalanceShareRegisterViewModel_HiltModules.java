/*
 * Adds BalanceShareRegisterViewModel to two Dagger map multibindings under one lazy class key.
 * BindsModule maps the key to the injected view model as a ViewModel. KeyModule maps the key to
 * true, which marks the class as present.
 */
package com.priteza.mygp.migration.balance_share.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BalanceShareRegisterViewModel_HiltModules {
  private BalanceShareRegisterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BalanceShareRegisterViewModel.class)
    public abstract ViewModel binds(BalanceShareRegisterViewModel vm);

  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BalanceShareRegisterViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
