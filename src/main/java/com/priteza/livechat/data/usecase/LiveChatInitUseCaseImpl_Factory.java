/*
 * Dagger factory that wraps one ILiveChatRepo provider; create stores it, and each get resolves
 * the repo and passes it to newInstance, which calls the use-case constructor.
 */
package com.priteza.livechat.data.usecase;

import com.priteza.livechat.domain.repo.ILiveChatRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LiveChatInitUseCaseImpl_Factory implements Factory<LiveChatInitUseCaseImpl> {
  private final Provider<ILiveChatRepo> repositoryProvider;

  private LiveChatInitUseCaseImpl_Factory(Provider<ILiveChatRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LiveChatInitUseCaseImpl get() {
    // The provider is queried on every call, so each get yields a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static LiveChatInitUseCaseImpl_Factory create(
      Provider<ILiveChatRepo> repositoryProvider) {
    return new LiveChatInitUseCaseImpl_Factory(repositoryProvider);
  }

  public static LiveChatInitUseCaseImpl newInstance(ILiveChatRepo repository) {
    return new LiveChatInitUseCaseImpl(repository);
  }
}
