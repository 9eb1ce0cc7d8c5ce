/*
 * Fills RewardShareFragment's presenter field from a provider. create wraps the provider, and each
 * injectMembers call takes the provider's get() result and hands it to the static helper, which
 * assigns the field directly.
 */
package com.priteza.fragment.reward;

import com.priteza.presenter.DataBreakDownPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RewardShareFragment_MembersInjector implements MembersInjector<RewardShareFragment> {
  private final Provider<DataBreakDownPresenter> dataBreakDownPresenterProvider;

  private RewardShareFragment_MembersInjector(
      Provider<DataBreakDownPresenter> dataBreakDownPresenterProvider) {
    this.dataBreakDownPresenterProvider = dataBreakDownPresenterProvider;
  }

  @Override
  public void injectMembers(RewardShareFragment instance) {
    injectDataBreakDownPresenter(instance, dataBreakDownPresenterProvider.get());
  }

  public static MembersInjector<RewardShareFragment> create(
      Provider<DataBreakDownPresenter> dataBreakDownPresenterProvider) {
    return new RewardShareFragment_MembersInjector(dataBreakDownPresenterProvider);
  }

  public static void injectDataBreakDownPresenter(RewardShareFragment instance,
      DataBreakDownPresenter dataBreakDownPresenter) {
    // Writes the field with no null check, so a null presenter is stored as it is.
    instance.dataBreakDownPresenter = dataBreakDownPresenter;
  }
}
