/*
 * Dagger factory that builds LiveChatViewModel from two providers, the init use case and an
 * Android Context. create only stores them; each get resolves both, use case first, and passes
 * them to newInstance, which calls the view-model constructor directly.
 */
package com.priteza.livechat.viewmodel;

import android.content.Context;

import com.priteza.livechat.domain.usecase.ILiveChatInitUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LiveChatViewModel_Factory implements Factory<LiveChatViewModel> {
  private final Provider<ILiveChatInitUseCase> liveInitChatUseCaseProvider;

  private final Provider<Context> contextProvider;

  private LiveChatViewModel_Factory(
      Provider<ILiveChatInitUseCase> liveInitChatUseCaseProvider,
      Provider<Context> contextProvider) {
    this.liveInitChatUseCaseProvider = liveInitChatUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LiveChatViewModel get() {
    // Both providers are queried per call, so every get constructs a separate view model.
    return newInstance(liveInitChatUseCaseProvider.get(), contextProvider.get());
  }

  public static LiveChatViewModel_Factory create(
      Provider<ILiveChatInitUseCase> liveInitChatUseCaseProvider,
      Provider<Context> contextProvider) {
    return new LiveChatViewModel_Factory(liveInitChatUseCaseProvider, contextProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static LiveChatViewModel newInstance(ILiveChatInitUseCase liveInitChatUseCase,
      Context context) {
    return new LiveChatViewModel(liveInitChatUseCase, context);
  }
}
