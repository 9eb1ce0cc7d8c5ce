/*
 * Hands out the DispatcherProvider that AppModule builds. The factory needs no inputs, so one
 * shared instance comes from the holder class, and each get asks the module again after a non-null
 * check.
 */
package com.priteza.di;

import com.priteza.core.coroutine.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDispatchersFactory implements Factory<DispatcherProvider> {
  @Override
  public DispatcherProvider get() {
    return provideDispatchers();
  }

  public static AppModule_ProvideDispatchersFactory create() {
    // The factory has no state, so the single instance kept in InstanceHolder serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static DispatcherProvider provideDispatchers() {
    // A null from AppModule raises a NullPointerException here instead of passing null dispatchers
    // to coroutine users.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDispatchers());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideDispatchersFactory INSTANCE = new AppModule_ProvideDispatchersFactory();
  }
}
