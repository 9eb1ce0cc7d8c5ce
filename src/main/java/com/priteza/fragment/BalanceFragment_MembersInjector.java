/*
 * Hands a ProfilePresenterImpl to a BalanceFragment for Dagger. create wraps a provider, and each
 * injectMembers call asks that provider for a presenter and stores it through injectPresenter. The
 * static injectPresenter writes the package-visible presenter field directly, so it also works
 * without an injector instance.
 */
package com.priteza.fragment;

import com.priteza.presenter.ProfilePresenterImpl;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BalanceFragment_MembersInjector implements MembersInjector<BalanceFragment> {
  private final Provider<ProfilePresenterImpl> presenterProvider;

  private BalanceFragment_MembersInjector(Provider<ProfilePresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BalanceFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<BalanceFragment> create(
      Provider<ProfilePresenterImpl> presenterProvider) {
    return new BalanceFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(BalanceFragment instance, ProfilePresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
