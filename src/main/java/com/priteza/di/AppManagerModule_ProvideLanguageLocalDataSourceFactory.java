/*
 * Yields the language LocalDataSource through a Dagger factory. It passes a Context and a
 * FeatureModelDao, both taken from providers captured at create time, to the AppManagerModule
 * singleton. The result is checked for null before it is returned.
 */
package com.priteza.di;

import android.content.Context;

import com.solnovan.languagemanager.core.db.FeatureModelDao;
import com.priteza.util.LocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppManagerModule_ProvideLanguageLocalDataSourceFactory implements Factory<LocalDataSource> {
  private final Provider<Context> contextProvider;

  /**
   * This provider supplies the DAO argument, and the module receives it under the name
   * lanModelDao.
   */
  private final Provider<FeatureModelDao> lanModelDaoProvider;

  private AppManagerModule_ProvideLanguageLocalDataSourceFactory(
      Provider<Context> contextProvider, Provider<FeatureModelDao> lanModelDaoProvider) {
    this.contextProvider = contextProvider;
    this.lanModelDaoProvider = lanModelDaoProvider;
  }

  @Override
  public LocalDataSource get() {
    // Each call resolves both providers and asks the module again, so reuse of one data source
    // relies on scoping applied outside this class.
    return provideLanguageLocalDataSource(contextProvider.get(), lanModelDaoProvider.get());
  }

  public static AppManagerModule_ProvideLanguageLocalDataSourceFactory create(
      Provider<Context> contextProvider, Provider<FeatureModelDao> lanModelDaoProvider) {
    return new AppManagerModule_ProvideLanguageLocalDataSourceFactory(contextProvider, lanModelDaoProvider);
  }

  public static LocalDataSource provideLanguageLocalDataSource(Context context,
      FeatureModelDao lanModelDao) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing data source fails here rather than reaching dependents.
    return Preconditions.checkNotNullFromProvides(AppManagerModule.INSTANCE.provideLanguageLocalDataSource(context, lanModelDao));
  }
}
