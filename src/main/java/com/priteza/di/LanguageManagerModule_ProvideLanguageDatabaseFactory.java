/*
 * Supplies FeatureDatabase to the component by calling
 * LanguageManagerModule.provideLanguageDatabase with a context pulled from contextProvider on each
 * get(). The static method serves callers that already hold the module and a context.
 */
package com.priteza.di;

import android.content.Context;

import com.solnovan.languagemanager.core.db.FeatureDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Calls provideLanguageDatabase on the LanguageManagerModule instance the component holds, with
 * context read from their providers on each get().
 */
public final class LanguageManagerModule_ProvideLanguageDatabaseFactory implements Factory<FeatureDatabase> {
  private final LanguageManagerModule module;

  private final Provider<Context> contextProvider;

  private LanguageManagerModule_ProvideLanguageDatabaseFactory(LanguageManagerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeatureDatabase get() {
    // This class keeps no instance: each get() reaches Room.databaseBuilder(...).build() again.
    // One shared database comes from the @Singleton on the module method, not from here.
    return provideLanguageDatabase(module, contextProvider.get());
  }

  public static LanguageManagerModule_ProvideLanguageDatabaseFactory create(LanguageManagerModule module, Provider<Context> contextProvider) {
    return new LanguageManagerModule_ProvideLanguageDatabaseFactory(module, contextProvider);
  }

  public static FeatureDatabase provideLanguageDatabase(LanguageManagerModule instance, Context context) {
    // A null database throws here rather than being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageDatabase(context));
  }
}
