/*
 * Dagger member injector for RewardBundlesFragment. create wraps a provider, and each
 * injectMembers call takes a value from that provider and writes it into the fragment's
 * activeAPIRetrofitFactory field.
 */
package com.priteza.fragment.reward;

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
public final class RewardBundlesFragment_MembersInjector implements MembersInjector<RewardBundlesFragment> {
  private final Provider<ActiveAPIRetrofitFactory> activeAPIRetrofitFactoryProvider;

  private RewardBundlesFragment_MembersInjector(
      Provider<ActiveAPIRetrofitFactory> activeAPIRetrofitFactoryProvider) {
    this.activeAPIRetrofitFactoryProvider = activeAPIRetrofitFactoryProvider;
  }

  @Override
  public void injectMembers(RewardBundlesFragment instance) {
    // Whether repeated injections share one factory depends on the provider's binding scope, not
    // on this class.
    injectActiveAPIRetrofitFactory(instance, activeAPIRetrofitFactoryProvider.get());
  }

  public static MembersInjector<RewardBundlesFragment> create(
      Provider<ActiveAPIRetrofitFactory> activeAPIRetrofitFactoryProvider) {
    return new RewardBundlesFragment_MembersInjector(activeAPIRetrofitFactoryProvider);
  }

  // Assigns the field directly, so the field must stay non-private and in this package. Renaming
  // it breaks both this line and the signature string above.
  @InjectedFieldSignature("com.priteza.fragment.reward.RewardBundlesFragment.activeAPIRetrofitFactory")
  public static void injectActiveAPIRetrofitFactory(RewardBundlesFragment instance,
      ActiveAPIRetrofitFactory activeAPIRetrofitFactory) {
    instance.activeAPIRetrofitFactory = activeAPIRetrofitFactory;
  }
}
