/*
 * Dagger factory that builds a LanguageManagerImpl from a Context and a LanguageManagerRepository.
 * create() stores the two providers, and each get() pulls one value from each provider and passes
 * them to newInstance.
 */
package com.priteza.util;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LanguageManagerImpl_Factory implements Factory<LanguageManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<LanguageManagerRepository> managerRepositoryProvider;

  private LanguageManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<LanguageManagerRepository> managerRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.managerRepositoryProvider = managerRepositoryProvider;
  }

  /**
   * Builds a new LanguageManagerImpl on every call, because this factory keeps no instance of its
   * own.
   */
  @Override
  public LanguageManagerImpl get() {
    return newInstance(contextProvider.get(), managerRepositoryProvider.get());
  }

  public static LanguageManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<LanguageManagerRepository> managerRepositoryProvider) {
    return new LanguageManagerImpl_Factory(contextProvider, managerRepositoryProvider);
  }

  /**
   * Static so the constructor can be called without a factory when both dependencies are already
   * at hand.
   */
  public static LanguageManagerImpl newInstance(Context context,
      LanguageManagerRepository managerRepository) {
    return new LanguageManagerImpl(context, managerRepository);
  }
}
