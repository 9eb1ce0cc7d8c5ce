/*
 * Dagger factory for a dependency-free mapper: every get builds a fresh mapper, while create hands
 * out one shared factory.
 */
package com.priteza.livechat.data.mapper;

import dagger.internal.Factory;

public final class LiveChatDataToDomainModelMapperImpl_Factory implements Factory<LiveChatDataToDomainModelMapperImpl> {
  @Override
  public LiveChatDataToDomainModelMapperImpl get() {
    return newInstance();
  }

  public static LiveChatDataToDomainModelMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveChatDataToDomainModelMapperImpl newInstance() {
    return new LiveChatDataToDomainModelMapperImpl();
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE lazily and thread-safely on first access from
   * create.
   */
  private static final class InstanceHolder {
    static final LiveChatDataToDomainModelMapperImpl_Factory INSTANCE = new LiveChatDataToDomainModelMapperImpl_Factory();
  }
}
