/*
 * Supplies LanguageManagerRepository to the component. create() keeps the module and a
 * LocalDataSource provider, and get() pulls a LocalDataSource from that provider on each call,
 * then passes it to provideLanguageRepository through the static helper.
 */
package com.priteza.di;

import com.priteza.util.LanguageManagerRepository;
import com.priteza.util.LocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Calls provideLanguageRepository on the LanguageManagerModule instance the component holds, with
 * localDataSource read from their providers on each get().
 */
public final class LanguageManagerModule_ProvideLanguageRepositoryFactory implements Factory<LanguageManagerRepository> {
  private final LanguageManagerModule module;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private LanguageManagerModule_ProvideLanguageRepositoryFactory(LanguageManagerModule module, Provider<LocalDataSource> localDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public LanguageManagerRepository get() {
    // Each get() builds a new LanguageManagerRepositoryImpl, because the module method constructs
    // one per call; this class holds no instance.
    return provideLanguageRepository(module, localDataSourceProvider.get());
  }

  public static LanguageManagerModule_ProvideLanguageRepositoryFactory create(LanguageManagerModule module, Provider<LocalDataSource> localDataSourceProvider) {
    return new LanguageManagerModule_ProvideLanguageRepositoryFactory(module, localDataSourceProvider);
  }

  public static LanguageManagerRepository provideLanguageRepository(LanguageManagerModule instance, LocalDataSource localDataSource) {
    // A null result fails here with an exception rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageRepository(localDataSource));
  }
}
