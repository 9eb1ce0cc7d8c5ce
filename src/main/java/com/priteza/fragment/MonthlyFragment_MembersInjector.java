/*
 * Supplies MonthlyFragment with its ActiveAPIRetrofitFactory: injectMembers fetches one from the
 * provider and assigns it to the fragment's package-private field through the static helper.
 */
package com.priteza.fragment;

import com.priteza.network.ActiveAPIRetrofitFactory;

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
public final class MonthlyFragment_MembersInjector implements MembersInjector<MonthlyFragment> {
  private final Provider<ActiveAPIRetrofitFactory> activeAPIRetrofitFactoryProvider;

  private MonthlyFragment_MembersInjector(
      Provider<ActiveAPIRetrofitFactory> activeAPIRetrofitFactoryProvider) {
    this.activeAPIRetrofitFactoryProvider = activeAPIRetrofitFactoryProvider;
  }

  @Override
  public void injectMembers(MonthlyFragment instance) {
    // A fresh get on each injection; whether instances are shared depends on the binding's scope.
    injectActiveAPIRetrofitFactory(instance, activeAPIRetrofitFactoryProvider.get());
  }

  public static MembersInjector<MonthlyFragment> create(
      Provider<ActiveAPIRetrofitFactory> activeAPIRetrofitFactoryProvider) {
    return new MonthlyFragment_MembersInjector(activeAPIRetrofitFactoryProvider);
  }

  // The annotation records the injected field's full path; the helper is static so the field can
  // be set without an injector instance.
  @InjectedFieldSignature("com.priteza.fragment.MonthlyFragment.activeAPIRetrofitFactory")
  public static void injectActiveAPIRetrofitFactory(MonthlyFragment instance,
      ActiveAPIRetrofitFactory activeAPIRetrofitFactory) {
    instance.activeAPIRetrofitFactory = activeAPIRetrofitFactory;
  }
}
