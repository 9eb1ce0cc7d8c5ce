/*
 * Fills the two injected fields of ChillDealsListFragment: a ReloadApiCallingUtil and a
 * ReloadAPIRetrofitFactory. The constructor is private, so create is the only way to build the
 * injector. Each injectMembers call takes one value from each provider and writes them, util
 * first, through static setters that assign the fields directly, so those fields must not be
 * private.
 */
package com.priteza.fragment;

import com.priteza.network.ReloadAPIRetrofitFactory;
import com.priteza.util.reload.ReloadApiCallingUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class ChillDealsListFragment_MembersInjector implements MembersInjector<ChillDealsListFragment> {
  private final Provider<ReloadApiCallingUtil> utilReloadInstanceProvider;

  private final Provider<ReloadAPIRetrofitFactory> reloadAPIRetrofitFactoryProvider;

  private ChillDealsListFragment_MembersInjector(
      Provider<ReloadApiCallingUtil> utilReloadInstanceProvider,
      Provider<ReloadAPIRetrofitFactory> reloadAPIRetrofitFactoryProvider) {
    this.utilReloadInstanceProvider = utilReloadInstanceProvider;
    this.reloadAPIRetrofitFactoryProvider = reloadAPIRetrofitFactoryProvider;
  }

  @Override
  public void injectMembers(ChillDealsListFragment instance) {
    // A provider may return a new or a shared object on each get, depending on its binding scope.
    // This class does not keep the values itself.
    injectUtilReloadInstance(instance, utilReloadInstanceProvider.get());
    injectReloadAPIRetrofitFactory(instance, reloadAPIRetrofitFactoryProvider.get());
  }

  public static MembersInjector<ChillDealsListFragment> create(
      Provider<ReloadApiCallingUtil> utilReloadInstanceProvider,
      Provider<ReloadAPIRetrofitFactory> reloadAPIRetrofitFactoryProvider) {
    return new ChillDealsListFragment_MembersInjector(utilReloadInstanceProvider, reloadAPIRetrofitFactoryProvider);
  }

  /**
   * The annotation records the full name of the field this setter writes.
   */
  @InjectedFieldSignature("com.priteza.fragment.ChillDealsListFragment.utilReloadInstance")
  public static void injectUtilReloadInstance(ChillDealsListFragment instance,
      ReloadApiCallingUtil utilReloadInstance) {
    instance.utilReloadInstance = utilReloadInstance;
  }

  @InjectedFieldSignature("com.priteza.fragment.ChillDealsListFragment.reloadAPIRetrofitFactory")
  public static void injectReloadAPIRetrofitFactory(ChillDealsListFragment instance,
      ReloadAPIRetrofitFactory reloadAPIRetrofitFactory) {
    instance.reloadAPIRetrofitFactory = reloadAPIRetrofitFactory;
  }
}
