/*
 * Gives DataSmsSkitoPointsBalanceActivity its DataBreakDownPresenter. create wraps a Provider;
 * each injectMembers call takes one presenter from it and writes it through the static
 * injectDataBreakDownPresenter into the package-private field.
 */
package com.priteza.activity;

import com.priteza.presenter.DataBreakDownPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataSmsSkitoPointsBalanceActivity_MembersInjector implements MembersInjector<DataSmsSkitoPointsBalanceActivity> {
  // The Provider is queried on every injectMembers call, so scoping decides whether instances are
  // shared.
  private final Provider<DataBreakDownPresenter> dataBreakDownPresenterProvider;

  private DataSmsSkitoPointsBalanceActivity_MembersInjector(
      Provider<DataBreakDownPresenter> dataBreakDownPresenterProvider) {
    this.dataBreakDownPresenterProvider = dataBreakDownPresenterProvider;
  }

  @Override
  public void injectMembers(DataSmsSkitoPointsBalanceActivity instance) {
    injectDataBreakDownPresenter(instance, dataBreakDownPresenterProvider.get());
  }

  public static MembersInjector<DataSmsSkitoPointsBalanceActivity> create(
      Provider<DataBreakDownPresenter> dataBreakDownPresenterProvider) {
    return new DataSmsSkitoPointsBalanceActivity_MembersInjector(dataBreakDownPresenterProvider);
  }

  // Public and static so one instance can be set straight into the field without a provider.
  public static void injectDataBreakDownPresenter(DataSmsSkitoPointsBalanceActivity instance,
      DataBreakDownPresenter dataBreakDownPresenter) {
    instance.dataBreakDownPresenter = dataBreakDownPresenter;
  }
}
