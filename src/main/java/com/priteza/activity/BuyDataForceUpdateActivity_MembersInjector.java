/*
 * Dagger members injector for BuyDataForceUpdateActivity. It holds two providers. injectMembers
 * takes one DataBreakDownPresenter and one ActiveAPIRetrofitFactory from them and writes each into
 * the activity's fields through the static helpers.
 */
package com.priteza.activity;

import com.priteza.network.ActiveAPIRetrofitFactory;
import com.priteza.presenter.DataBreakDownPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BuyDataForceUpdateActivity_MembersInjector implements MembersInjector<BuyDataForceUpdateActivity> {
  private final Provider<DataBreakDownPresenter> dataBreakDownPresenterProvider;

  private final Provider<ActiveAPIRetrofitFactory> activeActivityProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private BuyDataForceUpdateActivity_MembersInjector(
      Provider<DataBreakDownPresenter> dataBreakDownPresenterProvider,
      Provider<ActiveAPIRetrofitFactory> activeActivityProvider) {
    this.dataBreakDownPresenterProvider = dataBreakDownPresenterProvider;
    this.activeActivityProvider = activeActivityProvider;
  }

  @Override
  public void injectMembers(BuyDataForceUpdateActivity instance) {
    // Each injection calls get on both providers, the presenter first and then the factory.
    // Whether a fresh object is returned depends on each provider's binding.
    injectDataBreakDownPresenter(instance, dataBreakDownPresenterProvider.get());
    injectActiveActivity(instance, activeActivityProvider.get());
  }

  public static MembersInjector<BuyDataForceUpdateActivity> create(
      Provider<DataBreakDownPresenter> dataBreakDownPresenterProvider,
      Provider<ActiveAPIRetrofitFactory> activeActivityProvider) {
    return new BuyDataForceUpdateActivity_MembersInjector(dataBreakDownPresenterProvider, activeActivityProvider);
  }

  /**
   * Writes the field directly, so the activity's fields must be visible within this package and
   * must not be final.
   */
  public static void injectDataBreakDownPresenter(BuyDataForceUpdateActivity instance,
      DataBreakDownPresenter dataBreakDownPresenter) {
    instance.dataBreakDownPresenter = dataBreakDownPresenter;
  }

  public static void injectActiveActivity(BuyDataForceUpdateActivity instance,
      ActiveAPIRetrofitFactory activeActivity) {
    instance.activeActivity = activeActivity;
  }
}
