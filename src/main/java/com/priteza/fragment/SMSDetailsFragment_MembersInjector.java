/*
 * Sets SMSDetailsFragment's injected presenter. create wraps the presenter provider, and
 * injectMembers takes one presenter from it and hands it to injectDataBreakDownPresenter, which
 * writes the field directly.
 */
package com.priteza.fragment;

import com.priteza.presenter.DataBreakDownPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SMSDetailsFragment_MembersInjector implements MembersInjector<SMSDetailsFragment> {
  private final Provider<DataBreakDownPresenter> dataBreakDownPresenterProvider;

  private SMSDetailsFragment_MembersInjector(
      Provider<DataBreakDownPresenter> dataBreakDownPresenterProvider) {
    this.dataBreakDownPresenterProvider = dataBreakDownPresenterProvider;
  }

  @Override
  public void injectMembers(SMSDetailsFragment instance) {
    injectDataBreakDownPresenter(instance, dataBreakDownPresenterProvider.get());
  }

  public static MembersInjector<SMSDetailsFragment> create(
      Provider<DataBreakDownPresenter> dataBreakDownPresenterProvider) {
    return new SMSDetailsFragment_MembersInjector(dataBreakDownPresenterProvider);
  }

  // Static, so a component can inject without holding an injector instance. It writes the field
  // directly, so the fragment's field must stay non-private and in this package.
  public static void injectDataBreakDownPresenter(SMSDetailsFragment instance,
      DataBreakDownPresenter dataBreakDownPresenter) {
    instance.dataBreakDownPresenter = dataBreakDownPresenter;
  }
}
