/*
 * Supplies FeatureModelDao to the component. create() keeps the module and a FeatureDatabase
 * provider, and each get() pulls a database and passes it through the static provideDao, which
 * callers that already hold both objects can also use directly.
 */
package com.priteza.di;

import com.solnovan.languagemanager.core.db.FeatureDatabase;
import com.solnovan.languagemanager.core.db.FeatureModelDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Calls provideDao on the LanguageManagerModule instance the component holds, with database read
 * from their providers on each get().
 */
public final class LanguageManagerModule_ProvideDaoFactory implements Factory<FeatureModelDao> {
  private final LanguageManagerModule module;

  private final Provider<FeatureDatabase> databaseProvider;

  private LanguageManagerModule_ProvideDaoFactory(LanguageManagerModule module, Provider<FeatureDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FeatureModelDao get() {
    // Nothing is cached here; every get() asks the database for its DAO again.
    return provideDao(module, databaseProvider.get());
  }

  public static LanguageManagerModule_ProvideDaoFactory create(LanguageManagerModule module, Provider<FeatureDatabase> databaseProvider) {
    return new LanguageManagerModule_ProvideDaoFactory(module, databaseProvider);
  }

  public static FeatureModelDao provideDao(LanguageManagerModule instance, FeatureDatabase database) {
    // A null from the module method throws at once with a message naming the provides method,
    // instead of reaching the injection point as null.
    return Preconditions.checkNotNullFromProvides(instance.provideDao(database));
  }
}
