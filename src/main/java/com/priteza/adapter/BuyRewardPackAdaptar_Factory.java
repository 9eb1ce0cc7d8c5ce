/*
 * A provider-based factory for BuyRewardPackAdaptar. It keeps providers for the context, the row
 * data and the row count. Each get() pulls a fresh value from all three and builds a new adapter
 * through newInstance, so nothing is cached. Unboxing the count with intValue() throws
 * NullPointerException if its provider returns null.
 */
package com.priteza.adapter;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.ArrayList;
import java.util.HashMap;

public final class BuyRewardPackAdaptar_Factory implements Factory<BuyRewardPackAdaptar> {
  private final Provider<Context> contextProvider;

  private final Provider<ArrayList<HashMap<String, String>>> dataMapProvider;

  private final Provider<Integer> countProvider;

  private BuyRewardPackAdaptar_Factory(Provider<Context> contextProvider,
      Provider<ArrayList<HashMap<String, String>>> dataMapProvider,
      Provider<Integer> countProvider) {
    this.contextProvider = contextProvider;
    this.dataMapProvider = dataMapProvider;
    this.countProvider = countProvider;
  }

  @Override
  public BuyRewardPackAdaptar get() {
    return newInstance(contextProvider.get(), dataMapProvider.get(), countProvider.get().intValue());
  }

  /**
   * Only wraps the three providers; no provider is called until get().
   */
  public static BuyRewardPackAdaptar_Factory create(Provider<Context> contextProvider,
      Provider<ArrayList<HashMap<String, String>>> dataMapProvider,
      Provider<Integer> countProvider) {
    return new BuyRewardPackAdaptar_Factory(contextProvider, dataMapProvider, countProvider);
  }

  public static BuyRewardPackAdaptar newInstance(Context context,
      ArrayList<HashMap<String, String>> dataMap, int count) {
    return new BuyRewardPackAdaptar(context, dataMap, count);
  }
}
