/*
 * Creates ProfileRepositoryImpl objects for Dagger. Its only dependency is a DateUtil, fetched
 * from the stored provider on each get and passed to newInstance.
 */
package com.priteza.repository.login;

import com.priteza.util.DateUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileRepositoryImpl_Factory implements Factory<ProfileRepositoryImpl> {
  private final Provider<DateUtil> dateUtilProvider;

  private ProfileRepositoryImpl_Factory(Provider<DateUtil> dateUtilProvider) {
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public ProfileRepositoryImpl get() {
    return newInstance(dateUtilProvider.get());
  }

  public static ProfileRepositoryImpl_Factory create(Provider<DateUtil> dateUtilProvider) {
    return new ProfileRepositoryImpl_Factory(dateUtilProvider);
  }

  // Lets callers that already hold a DateUtil build the repository directly; it always returns a
  // new repository.
  public static ProfileRepositoryImpl newInstance(DateUtil dateUtil) {
    return new ProfileRepositoryImpl(dateUtil);
  }
}
