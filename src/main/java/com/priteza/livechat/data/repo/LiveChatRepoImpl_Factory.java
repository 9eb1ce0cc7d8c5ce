/*
 * Dagger factory that assembles LiveChatRepoImpl from two providers, an API service and a
 * data-to-domain mapper. create only stores the providers; nothing is resolved until get runs.
 * Each get then pulls one value from each provider, service first, and hands both to newInstance,
 * which calls the repo constructor directly. Whether those dependencies are shared between repos
 * depends on the scopes behind the providers.
 */
package com.priteza.livechat.data.repo;

import com.priteza.livechat.data.api.ILiveChatAPIService;
import com.priteza.livechat.data.mapper.ILiveChatDataToDomainModelMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LiveChatRepoImpl_Factory implements Factory<LiveChatRepoImpl> {
  private final Provider<ILiveChatAPIService> liveChatApiServiceProvider;

  private final Provider<ILiveChatDataToDomainModelMapper> liveChatDataToDomainModelMapperProvider;

  private LiveChatRepoImpl_Factory(Provider<ILiveChatAPIService> liveChatApiServiceProvider,
      Provider<ILiveChatDataToDomainModelMapper> liveChatDataToDomainModelMapperProvider) {
    this.liveChatApiServiceProvider = liveChatApiServiceProvider;
    this.liveChatDataToDomainModelMapperProvider = liveChatDataToDomainModelMapperProvider;
  }

  @Override
  public LiveChatRepoImpl get() {
    // Providers are resolved on every call, so each get constructs a new LiveChatRepoImpl.
    return newInstance(liveChatApiServiceProvider.get(), liveChatDataToDomainModelMapperProvider.get());
  }

  public static LiveChatRepoImpl_Factory create(
      Provider<ILiveChatAPIService> liveChatApiServiceProvider,
      Provider<ILiveChatDataToDomainModelMapper> liveChatDataToDomainModelMapperProvider) {
    return new LiveChatRepoImpl_Factory(liveChatApiServiceProvider, liveChatDataToDomainModelMapperProvider);
  }

  /**
   * Builds the repo from dependencies already in hand, without needing a factory instance.
   */
  public static LiveChatRepoImpl newInstance(ILiveChatAPIService liveChatApiService,
      ILiveChatDataToDomainModelMapper liveChatDataToDomainModelMapper) {
    return new LiveChatRepoImpl(liveChatApiService, liveChatDataToDomainModelMapper);
  }
}
