/*
 * Fills a CheckOtherBalanceActivity's dataBreakDownPresenter field from a provider. create wraps
 * the provider in a new injector. injectMembers then asks the provider for a presenter and passes
 * it to the static injectDataBreakDownPresenter, which assigns the field directly, so that field
 * must be reachable from this package.
 */
package com.priteza.activity;

import com.priteza.presenter.DataBreakDownPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({"cast", "deprecation"})
public final class CheckOtherBalanceActivity_MembersInjector implements MembersInjector<CheckOtherBalanceActivity> {
  private final Provider<DataBreakDownPresenter> dataBreakDownPresenterProvider;

  private CheckOtherBalanceActivity_MembersInjector(
      Provider<DataBreakDownPresenter> dataBreakDownPresenterProvider) {
    this.dataBreakDownPresenterProvider = dataBreakDownPresenterProvider;
  }

  @Override
  public void injectMembers(CheckOtherBalanceActivity instance) {
    // get() runs on every injection, so whether instances share one presenter depends entirely on
    // the provider passed to create.
    injectDataBreakDownPresenter(instance, dataBreakDownPresenterProvider.get());
  }

  public static MembersInjector<CheckOtherBalanceActivity> create(
      Provider<DataBreakDownPresenter> dataBreakDownPresenterProvider) {
    return new CheckOtherBalanceActivity_MembersInjector(dataBreakDownPresenterProvider);
  }

  public static void injectDataBreakDownPresenter(CheckOtherBalanceActivity instance,
      DataBreakDownPresenter dataBreakDownPresenter) {
    instance.dataBreakDownPresenter = dataBreakDownPresenter;
  }
}
