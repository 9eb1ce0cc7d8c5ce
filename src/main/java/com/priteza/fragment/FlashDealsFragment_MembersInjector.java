/*
 * Fills the two @Inject fields of FlashDealsFragment from Dagger providers. create keeps the
 * providers. Each call to injectMembers takes one value from each provider and passes it to a
 * static setter, which assigns the fragment's field directly. The setters can also be called on
 * their own with ready-made values.
 */
package com.priteza.fragment;

import com.priteza.network.ActiveAPIRetrofitFactory;
import com.priteza.presenter.FlashDealsPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlashDealsFragment_MembersInjector implements MembersInjector<FlashDealsFragment> {
  // Read once per injectMembers call; whether the presenter is shared depends on how the provider
  // is scoped.
  private final Provider<FlashDealsPresenter> flashDealsPresenterProvider;

  private final Provider<ActiveAPIRetrofitFactory> activeAPIRetrofitFactoryProvider;

  private FlashDealsFragment_MembersInjector(Provider<FlashDealsPresenter> flashDealsPresenterProvider,
      Provider<ActiveAPIRetrofitFactory> activeAPIRetrofitFactoryProvider) {
    this.flashDealsPresenterProvider = flashDealsPresenterProvider;
    this.activeAPIRetrofitFactoryProvider = activeAPIRetrofitFactoryProvider;
  }

  @Override
  public void injectMembers(FlashDealsFragment instance) {
    // The presenter is set before the API factory, though neither setter depends on the other.
    injectFlashDealsPresenter(instance, flashDealsPresenterProvider.get());
    injectActiveAPIRetrofitFactory(instance, activeAPIRetrofitFactoryProvider.get());
  }

  // The private constructor makes this factory method the only way to build the injector.
  public static MembersInjector<FlashDealsFragment> create(
      Provider<FlashDealsPresenter> flashDealsPresenterProvider,
      Provider<ActiveAPIRetrofitFactory> activeAPIRetrofitFactoryProvider) {
    return new FlashDealsFragment_MembersInjector(flashDealsPresenterProvider, activeAPIRetrofitFactoryProvider);
  }

  // Direct field assignment works because the field is not private and this class is in the same
  // package as the fragment.
  public static void injectFlashDealsPresenter(FlashDealsFragment instance,
      FlashDealsPresenter flashDealsPresenter) {
    instance.flashDealsPresenter = flashDealsPresenter;
  }

  public static void injectActiveAPIRetrofitFactory(FlashDealsFragment instance,
      ActiveAPIRetrofitFactory activeAPIRetrofitFactory) {
    instance.activeAPIRetrofitFactory = activeAPIRetrofitFactory;
  }
}
