/*
 * Dagger member injector that fills SmsFragment's package-visible dataBreakDownPresenter field
 * from a Provider. create wraps the provider in a new injector. Each injectMembers call takes one
 * presenter from the provider and passes it to the public static setter, which only assigns the
 * field and can also be called directly.
 */
package com.priteza.fragment;

import com.priteza.presenter.DataBreakDownPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SmsFragment_MembersInjector implements MembersInjector<SmsFragment> {
  private final Provider<DataBreakDownPresenter> dataBreakDownPresenterProvider;

  private SmsFragment_MembersInjector(
      Provider<DataBreakDownPresenter> dataBreakDownPresenterProvider) {
    this.dataBreakDownPresenterProvider = dataBreakDownPresenterProvider;
  }

  @Override
  public void injectMembers(SmsFragment instance) {
    injectDataBreakDownPresenter(instance, dataBreakDownPresenterProvider.get());
  }

  public static MembersInjector<SmsFragment> create(
      Provider<DataBreakDownPresenter> dataBreakDownPresenterProvider) {
    return new SmsFragment_MembersInjector(dataBreakDownPresenterProvider);
  }

  public static void injectDataBreakDownPresenter(SmsFragment instance,
      DataBreakDownPresenter dataBreakDownPresenter) {
    instance.dataBreakDownPresenter = dataBreakDownPresenter;
  }
}
