/*
 * Supplies the File binding by passing a Context to AppNetworkModule.provideLogFileWriter and
 * rejecting a null result.
 */
package com.priteza.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.io.File;

/**
 * Calls AppNetworkModule.provideLogFileWriter with context read from their providers on each get().
 */
public final class AppNetworkModule_ProvideLogFileWriterFactory implements Factory<File> {
  /**
   * The Context provider is the only state, and no File is cached between calls.
   */
  private final Provider<Context> contextProvider;

  private AppNetworkModule_ProvideLogFileWriterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideLogFileWriter(contextProvider.get());
  }

  public static AppNetworkModule_ProvideLogFileWriterFactory create(Provider<Context> contextProvider) {
    return new AppNetworkModule_ProvideLogFileWriterFactory(contextProvider);
  }

  public static File provideLogFileWriter(Context context) {
    // Static, so a caller that already holds a Context can reach the same module call and null
    // check without a provider.
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideLogFileWriter(context));
  }
}
