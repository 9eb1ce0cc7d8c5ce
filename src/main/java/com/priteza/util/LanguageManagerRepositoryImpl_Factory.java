/*
 * Dagger factory that builds a LanguageManagerRepositoryImpl from a LocalDataSource. create()
 * keeps the provider, and get() resolves it and passes the result to newInstance.
 */
package com.priteza.util;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LanguageManagerRepositoryImpl_Factory implements Factory<LanguageManagerRepositoryImpl> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private LanguageManagerRepositoryImpl_Factory(
      Provider<LocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  /**
   * Returns a new repository on every call, with the provider resolved at that moment rather than
   * at creation.
   */
  @Override
  public LanguageManagerRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static LanguageManagerRepositoryImpl_Factory create(
      Provider<LocalDataSource> localDataSourceProvider) {
    return new LanguageManagerRepositoryImpl_Factory(localDataSourceProvider);
  }

  public static LanguageManagerRepositoryImpl newInstance(LocalDataSource localDataSource) {
    return new LanguageManagerRepositoryImpl(localDataSource);
  }
}
