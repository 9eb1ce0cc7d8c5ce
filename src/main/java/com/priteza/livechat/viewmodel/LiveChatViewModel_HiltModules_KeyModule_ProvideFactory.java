/*
 * Dagger factory for the Boolean map entry: get delegates to KeyModule.provide, which returns
 * true, and create returns one lazily held shared instance.
 */
package com.priteza.livechat.viewmodel;

import dagger.internal.Factory;

public final class LiveChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LiveChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns a primitive, which get autoboxes to Boolean to satisfy Factory<Boolean>.
   */
  public static boolean provide() {
    return LiveChatViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LiveChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
