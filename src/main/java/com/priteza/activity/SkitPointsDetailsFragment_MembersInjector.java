/*
 * Injects a DataBreakDownPresenter into SkitPointsDetailsFragment. create wraps a provider; each
 * injectMembers call takes one presenter from that provider and passes it to
 * injectDataBreakDownPresenter, which writes the field directly.
 */
package com.priteza.activity;

import com.priteza.presenter.DataBreakDownPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SkitPointsDetailsFragment_MembersInjector implements MembersInjector<SkitPointsDetailsFragment> {
  // The provider is queried on every injectMembers call, so the presenter's binding scope decides
  // whether instances are shared.
  private final Provider<DataBreakDownPresenter> dataBreakDownPresenterProvider;

  private SkitPointsDetailsFragment_MembersInjector(
      Provider<DataBreakDownPresenter> dataBreakDownPresenterProvider) {
    this.dataBreakDownPresenterProvider = dataBreakDownPresenterProvider;
  }

  @Override
  public void injectMembers(SkitPointsDetailsFragment instance) {
    injectDataBreakDownPresenter(instance, dataBreakDownPresenterProvider.get());
  }

  public static MembersInjector<SkitPointsDetailsFragment> create(
      Provider<DataBreakDownPresenter> dataBreakDownPresenterProvider) {
    return new SkitPointsDetailsFragment_MembersInjector(dataBreakDownPresenterProvider);
  }

  @InjectedFieldSignature("com.priteza.activity.SkitPointsDetailsFragment.dataBreakDownPresenter")
  public static void injectDataBreakDownPresenter(SkitPointsDetailsFragment instance,
      DataBreakDownPresenter dataBreakDownPresenter) {
    // The field is assigned directly, so it must not be private.
    instance.dataBreakDownPresenter = dataBreakDownPresenter;
  }
}
