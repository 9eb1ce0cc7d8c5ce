/*
 * Builds OkHttpStack objects for Dagger: create stores an OkHttpClient provider, and each get
 * takes a client from it and passes it to newInstance, which calls the constructor.
 */
package com.priteza.network;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpStack_Factory implements Factory<OkHttpStack> {
  private final Provider<OkHttpClient> clientProvider;

  private OkHttpStack_Factory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public OkHttpStack get() {
    // A new OkHttpStack is made on every call.
    return newInstance(clientProvider.get());
  }

  public static OkHttpStack_Factory create(Provider<OkHttpClient> clientProvider) {
    return new OkHttpStack_Factory(clientProvider);
  }

  public static OkHttpStack newInstance(OkHttpClient client) {
    return new OkHttpStack(client);
  }
}
