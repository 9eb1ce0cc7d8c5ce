/*
 * Sets the single DataBreakDownPresenter field of a MinutesBalanceDetailsActivity. create stores
 * the provider, and each injectMembers call requests a presenter from it and passes it to the
 * static injectDataBreakDownPresenter. That method can also be called directly to set the field
 * without a provider.
 */
package com.priteza.activity;

import com.priteza.presenter.DataBreakDownPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MinutesBalanceDetailsActivity_MembersInjector implements MembersInjector<MinutesBalanceDetailsActivity> {
  private final Provider<DataBreakDownPresenter> dataBreakDownPresenterProvider;

  private MinutesBalanceDetailsActivity_MembersInjector(
      Provider<DataBreakDownPresenter> dataBreakDownPresenterProvider) {
    this.dataBreakDownPresenterProvider = dataBreakDownPresenterProvider;
  }

  public static MembersInjector<MinutesBalanceDetailsActivity> create(
      Provider<DataBreakDownPresenter> dataBreakDownPresenterProvider) {
    return new MinutesBalanceDetailsActivity_MembersInjector(dataBreakDownPresenterProvider);
  }

  @Override
  public void injectMembers(MinutesBalanceDetailsActivity instance) {
    injectDataBreakDownPresenter(instance, dataBreakDownPresenterProvider.get());
  }

  /**
   * Writes the value as given, null included, and replaces any presenter already set.
   */
  public static void injectDataBreakDownPresenter(MinutesBalanceDetailsActivity instance,
      DataBreakDownPresenter dataBreakDownPresenter) {
    instance.dataBreakDownPresenter = dataBreakDownPresenter;
  }
}
