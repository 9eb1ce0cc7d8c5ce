/*
 * Puts a DataBreakDownPresenter into the dataBreakDownPresenter field of a DataTransferFragment.
 * create wraps a Dagger Provider. Each injectMembers call then takes one presenter from it and
 * passes it to the static injectDataBreakDownPresenter, which callers holding a ready presenter
 * can also use directly.
 */
package com.priteza.fragment;

import com.priteza.presenter.DataBreakDownPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DataTransferFragment_MembersInjector implements MembersInjector<DataTransferFragment> {
  private final Provider<DataBreakDownPresenter> dataBreakDownPresenterProvider;

  private DataTransferFragment_MembersInjector(
      Provider<DataBreakDownPresenter> dataBreakDownPresenterProvider) {
    this.dataBreakDownPresenterProvider = dataBreakDownPresenterProvider;
  }

  @Override
  public void injectMembers(DataTransferFragment instance) {
    // Provider.get() runs once per injection, so whether two fragments share a presenter depends
    // on how the provider is bound.
    injectDataBreakDownPresenter(instance, dataBreakDownPresenterProvider.get());
  }

  public static MembersInjector<DataTransferFragment> create(
      Provider<DataBreakDownPresenter> dataBreakDownPresenterProvider) {
    return new DataTransferFragment_MembersInjector(dataBreakDownPresenterProvider);
  }

  public static void injectDataBreakDownPresenter(DataTransferFragment instance,
      DataBreakDownPresenter dataBreakDownPresenter) {
    instance.dataBreakDownPresenter = dataBreakDownPresenter;
  }
}
