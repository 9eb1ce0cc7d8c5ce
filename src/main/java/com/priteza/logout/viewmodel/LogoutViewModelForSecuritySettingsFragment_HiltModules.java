/*
 * Registers LogoutViewModelForSecuritySettingsFragment in Hilt's view model multibinding maps
 * through a key module and a binds module, both using a lazy class key.
 */
package com.priteza.logout.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LogoutViewModelForSecuritySettingsFragment_HiltModules {
  private LogoutViewModelForSecuritySettingsFragment_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LogoutViewModelForSecuritySettingsFragment.class)
    public static boolean provide() {
      // Constant true marker. The entry exists only so that the key appears in the map.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding that maps the view model's class key to the instance passed in, upcast to
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LogoutViewModelForSecuritySettingsFragment.class)
    public abstract ViewModel binds(LogoutViewModelForSecuritySettingsFragment vm);
  }
}
