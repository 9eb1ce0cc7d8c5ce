/*
 * Adds DealConfirmationViewModel to two Dagger map multibindings under a lazy class key.
 * BindsModule places the instance in a map of ViewModel values, and KeyModule places a true flag
 * under the same key.
 */
package com.priteza.dealmerger_details.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DealConfirmationViewModel_HiltModules {
  private DealConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no construction logic; the map entry forwards to whatever binding supplies
     * DealConfirmationViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DealConfirmationViewModel.class)
    public abstract ViewModel binds(DealConfirmationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of the true value matters: it marks that this class key exists in the flag
     * map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DealConfirmationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
