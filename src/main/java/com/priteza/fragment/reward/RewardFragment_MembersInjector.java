/*
 * Fills RewardFragment's presenter field from a provider. create wraps the provider, and each
 * injectMembers call takes the provider's get() result and assigns it through the static helper,
 * which writes the package-private field directly.
 */
package com.priteza.fragment.reward;

import com.priteza.presenter.DataBreakDownPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RewardFragment_MembersInjector implements MembersInjector<RewardFragment> {
  private final Provider<DataBreakDownPresenter> dataBreakDownPresenterProvider;

  private RewardFragment_MembersInjector(
      Provider<DataBreakDownPresenter> dataBreakDownPresenterProvider) {
    this.dataBreakDownPresenterProvider = dataBreakDownPresenterProvider;
  }

  @Override
  public void injectMembers(RewardFragment instance) {
    // Whether get returns a new presenter or a shared one depends on the provider's binding, not
    // on this class.
    injectDataBreakDownPresenter(instance, dataBreakDownPresenterProvider.get());
  }

  public static MembersInjector<RewardFragment> create(
      Provider<DataBreakDownPresenter> dataBreakDownPresenterProvider) {
    return new RewardFragment_MembersInjector(dataBreakDownPresenterProvider);
  }

  public static void injectDataBreakDownPresenter(RewardFragment instance,
      DataBreakDownPresenter dataBreakDownPresenter) {
    instance.dataBreakDownPresenter = dataBreakDownPresenter;
  }
}
