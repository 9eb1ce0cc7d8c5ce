/*
 * Supplies LogoutRepositoryToDomainModelMapperImpl objects to Dagger. The mapper takes no
 * dependencies, so one shared factory serves every caller, and each get() builds a fresh mapper.
 */
package com.priteza.logout.data.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogoutRepositoryToDomainModelMapperImpl_Factory implements Factory<LogoutRepositoryToDomainModelMapperImpl> {
  @Override
  public LogoutRepositoryToDomainModelMapperImpl get() {
    return newInstance();
  }

  public static LogoutRepositoryToDomainModelMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogoutRepositoryToDomainModelMapperImpl newInstance() {
    return new LogoutRepositoryToDomainModelMapperImpl();
  }

  // The holder class delays creating the single factory until create() first touches it. JVM class
  // initialisation makes that setup happen once and thread-safely.
  private static final class InstanceHolder {
    static final LogoutRepositoryToDomainModelMapperImpl_Factory INSTANCE = new LogoutRepositoryToDomainModelMapperImpl_Factory();
  }
}
