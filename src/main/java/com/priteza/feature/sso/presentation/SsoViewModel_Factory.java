/*
 * Creates SsoViewModel instances from an SsoRepo and a DispatcherProvider; get() pulls both from
 * their providers, while newInstance lets callers pass them directly.
 */
package com.priteza.feature.sso.presentation;

import com.priteza.core.coroutine.DispatcherProvider;
import com.priteza.feature.sso.domain.SsoRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SsoViewModel_Factory implements Factory<SsoViewModel> {
  private final Provider<SsoRepo> repoProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private SsoViewModel_Factory(Provider<SsoRepo> repoProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.repoProvider = repoProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SsoViewModel get() {
    // Both providers are queried on every call, repo first and then dispatchers, so each get()
    // yields a new SsoViewModel with freshly fetched arguments.
    return newInstance(repoProvider.get(), dispatchersProvider.get());
  }

  public static SsoViewModel_Factory create(Provider<SsoRepo> repoProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new SsoViewModel_Factory(repoProvider, dispatchersProvider);
  }

  public static SsoViewModel newInstance(SsoRepo repo, DispatcherProvider dispatchers) {
    // No null check is needed here, because a constructor call cannot return null.
    return new SsoViewModel(repo, dispatchers);
  }
}
