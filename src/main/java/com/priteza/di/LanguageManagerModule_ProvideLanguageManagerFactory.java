/*
 * Supplies LanguageManager to the component by calling
 * LanguageManagerModule.provideLanguageManager with a context and a repository, both pulled from
 * their providers on every get(). The module instance is fixed at create() time and reused by
 * every call. The static method lets callers that already hold all three objects skip the
 * providers.
 */
package com.priteza.di;

import android.content.Context;

import com.priteza.util.LanguageManager;
import com.priteza.util.LanguageManagerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Calls provideLanguageManager on the LanguageManagerModule instance the component holds, with
 * context, languageManagerRepository read from their providers on each get().
 */
public final class LanguageManagerModule_ProvideLanguageManagerFactory implements Factory<LanguageManager> {
  private final LanguageManagerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LanguageManagerRepository> languageManagerRepositoryProvider;

  private LanguageManagerModule_ProvideLanguageManagerFactory(LanguageManagerModule module, Provider<Context> contextProvider, Provider<LanguageManagerRepository> languageManagerRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.languageManagerRepositoryProvider = languageManagerRepositoryProvider;
  }

  @Override
  public LanguageManager get() {
    // Java evaluates arguments left to right, so the context is fetched before the repository. If
    // building the repository throws, no LanguageManager is made.
    return provideLanguageManager(module, contextProvider.get(), languageManagerRepositoryProvider.get());
  }

  public static LanguageManagerModule_ProvideLanguageManagerFactory create(LanguageManagerModule module, Provider<Context> contextProvider, Provider<LanguageManagerRepository> languageManagerRepositoryProvider) {
    return new LanguageManagerModule_ProvideLanguageManagerFactory(module, contextProvider, languageManagerRepositoryProvider);
  }

  public static LanguageManager provideLanguageManager(LanguageManagerModule instance, Context context, LanguageManagerRepository languageManagerRepository) {
    // Throws at once if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageManager(context, languageManagerRepository));
  }
}
