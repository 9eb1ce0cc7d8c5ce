/*
 * Builds the SsoRepo binding from an SsoSource, the type the SsoSource factory produces, by
 * delegating to SsoModule.INSTANCE.provideSsoRepo.
 */
package com.priteza.feature.sso.di;

import com.priteza.feature.sso.data.SsoSource;
import com.priteza.feature.sso.domain.SsoRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SsoModule_ProvideSsoRepoFactory implements Factory<SsoRepo> {
  private final Provider<SsoSource> sourceProvider;

  private SsoModule_ProvideSsoRepoFactory(Provider<SsoSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public SsoRepo get() {
    // Each call fetches a fresh value from the source provider and invokes the module method anew;
    // no result is kept.
    return provideSsoRepo(sourceProvider.get());
  }

  public static SsoModule_ProvideSsoRepoFactory create(Provider<SsoSource> sourceProvider) {
    return new SsoModule_ProvideSsoRepoFactory(sourceProvider);
  }

  public static SsoRepo provideSsoRepo(SsoSource source) {
    // A null from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(SsoModule.INSTANCE.provideSsoRepo(source));
  }
}
