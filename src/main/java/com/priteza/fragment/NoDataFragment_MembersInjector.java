/*
 * Dagger MembersInjector for NoDataFragment with one provider. injectMembers pulls a
 * DataBreakDownPresenter from it and assigns it straight into the fragment's package-visible
 * field.
 */
package com.priteza.fragment;

import com.priteza.presenter.DataBreakDownPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NoDataFragment_MembersInjector implements MembersInjector<NoDataFragment> {
  private final Provider<DataBreakDownPresenter> dataBreakDownPresenterProvider;

  private NoDataFragment_MembersInjector(
      Provider<DataBreakDownPresenter> dataBreakDownPresenterProvider) {
    this.dataBreakDownPresenterProvider = dataBreakDownPresenterProvider;
  }

  @Override
  public void injectMembers(NoDataFragment instance) {
    // Whether get() returns a new or shared presenter depends on the binding's scope.
    injectDataBreakDownPresenter(instance, dataBreakDownPresenterProvider.get());
  }

  public static MembersInjector<NoDataFragment> create(
      Provider<DataBreakDownPresenter> dataBreakDownPresenterProvider) {
    return new NoDataFragment_MembersInjector(dataBreakDownPresenterProvider);
  }

  /**
   * Static, so it can be called without an injector instance; each call overwrites the field.
   */
  public static void injectDataBreakDownPresenter(NoDataFragment instance,
      DataBreakDownPresenter dataBreakDownPresenter) {
    instance.dataBreakDownPresenter = dataBreakDownPresenter;
  }
}
