/*
 * Adds BalanceShareChangePasswordViewModel to two Dagger map multibindings under the same lazy
 * class key. BindsModule maps the key to the injected view model, typed as ViewModel. KeyModule
 * maps the key to true, which marks the class as present in the key map.
 */
package com.priteza.mygp.migration.balance_share.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BalanceShareChangePasswordViewModel_HiltModules {
  private BalanceShareChangePasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BalanceShareChangePasswordViewModel.class)
    public abstract ViewModel binds(BalanceShareChangePasswordViewModel vm);

  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BalanceShareChangePasswordViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
