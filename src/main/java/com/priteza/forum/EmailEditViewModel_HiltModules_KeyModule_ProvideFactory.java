/*
 * Supplies KeyModule's constant true entry for EmailEditViewModel through a stateless factory. get
 * and provide both delegate to KeyModule.provide, and create returns one shared instance.
 */
package com.priteza.forum;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmailEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EmailEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmailEditViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created the first time InstanceHolder is touched; class initialization runs this only once,
     * even across threads.
     */
    static final EmailEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
