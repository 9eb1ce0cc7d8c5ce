/*
 * Builds the SsoApi binding by pulling a Retrofit from its provider and handing it to
 * SsoModule.INSTANCE.provideSsoApi.
 */
package com.priteza.feature.sso.di;

import com.priteza.feature.sso.data.SsoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SsoModule_ProvideSsoApiFactory implements Factory<SsoApi> {
  private final Provider<Retrofit> retrofitProvider;

  private SsoModule_ProvideSsoApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SsoApi get() {
    // Nothing is cached here, so each call fetches Retrofit and runs the module method again.
    return provideSsoApi(retrofitProvider.get());
  }

  public static SsoModule_ProvideSsoApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new SsoModule_ProvideSsoApiFactory(retrofitProvider);
  }

  public static SsoApi provideSsoApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // SsoApi never escapes.
    return Preconditions.checkNotNullFromProvides(SsoModule.INSTANCE.provideSsoApi(retrofit));
  }
}
