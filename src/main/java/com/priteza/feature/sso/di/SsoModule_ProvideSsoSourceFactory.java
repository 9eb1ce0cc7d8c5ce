/*
 * Builds the SsoSource binding from an SsoApi via SsoModule.INSTANCE.provideSsoSource, the middle
 * link in the chain Retrofit to SsoApi to SsoSource to SsoRepo.
 */
package com.priteza.feature.sso.di;

import com.priteza.feature.sso.data.SsoApi;
import com.priteza.feature.sso.data.SsoSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SsoModule_ProvideSsoSourceFactory implements Factory<SsoSource> {
  private final Provider<SsoApi> apiProvider;

  private SsoModule_ProvideSsoSourceFactory(Provider<SsoApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SsoSource get() {
    // Each call pulls an SsoApi from apiProvider and runs the module method again.
    return provideSsoSource(apiProvider.get());
  }

  public static SsoModule_ProvideSsoSourceFactory create(Provider<SsoApi> apiProvider) {
    return new SsoModule_ProvideSsoSourceFactory(apiProvider);
  }

  public static SsoSource provideSsoSource(SsoApi api) {
    // Null results from the module throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(SsoModule.INSTANCE.provideSsoSource(api));
  }
}
