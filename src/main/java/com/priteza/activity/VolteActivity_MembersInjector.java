/*
 * Injects a VolteAPIRetrofitFactory into VolteActivity. create wraps a provider, and injectMembers
 * takes one factory from it per call and writes it straight into the activity's field.
 */
package com.priteza.activity;

import com.priteza.network.VolteAPIRetrofitFactory;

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
public final class VolteActivity_MembersInjector implements MembersInjector<VolteActivity> {
  private final Provider<VolteAPIRetrofitFactory> volteAPIRetrofitFactoryProvider;

  private VolteActivity_MembersInjector(
      Provider<VolteAPIRetrofitFactory> volteAPIRetrofitFactoryProvider) {
    this.volteAPIRetrofitFactoryProvider = volteAPIRetrofitFactoryProvider;
  }

  @Override
  public void injectMembers(VolteActivity instance) {
    injectVolteAPIRetrofitFactory(instance, volteAPIRetrofitFactoryProvider.get());
  }

  public static MembersInjector<VolteActivity> create(
      Provider<VolteAPIRetrofitFactory> volteAPIRetrofitFactoryProvider) {
    return new VolteActivity_MembersInjector(volteAPIRetrofitFactoryProvider);
  }

  @InjectedFieldSignature("com.priteza.activity.VolteActivity.volteAPIRetrofitFactory")
  public static void injectVolteAPIRetrofitFactory(VolteActivity instance,
      VolteAPIRetrofitFactory volteAPIRetrofitFactory) {
    // Direct field assignment, so volteAPIRetrofitFactory must stay non-private.
    instance.volteAPIRetrofitFactory = volteAPIRetrofitFactory;
  }
}
