/*
 * Declares two Dagger modules keyed by the LiveChatViewModel class: one binds it into a ViewModel
 * map, the other puts true into a Boolean map.
 */
package com.priteza.livechat.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LiveChatViewModel_HiltModules {
  private LiveChatViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the LiveChatViewModel class key to the injected instance, exposed as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LiveChatViewModel.class)
    public abstract ViewModel binds(LiveChatViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Uses the same class key, so both maps carry a LiveChatViewModel entry.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LiveChatViewModel.class)
    public static boolean provide() {
        return true;
    }
  }
}
