/*
 * Builds GetTokenApiForRabbitHole objects for Dagger: create stores a RabbitholeTokenService
 * provider, and each get takes a service from it and hands it to newInstance, which calls the
 * constructor.
 */
package com.priteza.network;

import com.priteza.interfaces.RabbitholeTokenService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetTokenApiForRabbitHole_Factory implements Factory<GetTokenApiForRabbitHole> {
  private final Provider<RabbitholeTokenService> apiServiceProvider;

  private GetTokenApiForRabbitHole_Factory(
      Provider<RabbitholeTokenService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetTokenApiForRabbitHole get() {
    // Every call constructs a new GetTokenApiForRabbitHole; this factory caches nothing.
    return newInstance(apiServiceProvider.get());
  }

  public static GetTokenApiForRabbitHole_Factory create(
      Provider<RabbitholeTokenService> apiServiceProvider) {
    return new GetTokenApiForRabbitHole_Factory(apiServiceProvider);
  }

  public static GetTokenApiForRabbitHole newInstance(RabbitholeTokenService apiService) {
    return new GetTokenApiForRabbitHole(apiService);
  }
}
