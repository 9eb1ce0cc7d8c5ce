/*
 * Dagger factory that builds a LocalDataSourceImpl from a Context and a FeatureModelDao. create()
 * keeps both providers, and every get() resolves them and hands the values to newInstance.
 */
package com.priteza.util;

import android.content.Context;

import com.solnovan.languagemanager.core.db.FeatureModelDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocalDataSourceImpl_Factory implements Factory<LocalDataSourceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<FeatureModelDao> lanModelDaoProvider;

  private LocalDataSourceImpl_Factory(Provider<Context> contextProvider,
      Provider<FeatureModelDao> lanModelDaoProvider) {
    this.contextProvider = contextProvider;
    this.lanModelDaoProvider = lanModelDaoProvider;
  }

  /**
   * Each call resolves the two providers again and constructs a new LocalDataSourceImpl.
   */
  @Override
  public LocalDataSourceImpl get() {
    return newInstance(contextProvider.get(), lanModelDaoProvider.get());
  }

  public static LocalDataSourceImpl_Factory create(Provider<Context> contextProvider,
      Provider<FeatureModelDao> lanModelDaoProvider) {
    return new LocalDataSourceImpl_Factory(contextProvider, lanModelDaoProvider);
  }

  /**
   * Static entry point that takes dependencies already resolved and only calls the constructor.
   */
  public static LocalDataSourceImpl newInstance(Context context, FeatureModelDao lanModelDao) {
    return new LocalDataSourceImpl(context, lanModelDao);
  }
}
