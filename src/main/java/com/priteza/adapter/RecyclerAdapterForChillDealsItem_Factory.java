/*
 * Supplies RecyclerAdapterForChillDealsItem instances to Dagger from four providers: the chill
 * deals list, the reload fragment, a Context and the item callback interface. create wraps the
 * providers in a factory and is the only way to obtain one, since the constructor is private. get
 * then reads each provider once per call and passes the values, in constructor order, to
 * newInstance, which calls the adapter constructor directly, so each get call yields a new
 * adapter.
 */
package com.priteza.adapter;

import android.content.Context;

import com.priteza.fragment.ReloadRevampFragment;
import com.priteza.interfaces.ReloadAdapterInterfaceForChillDealItemFragment;
import com.priteza.model.ChillDealsListModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.ArrayList;

public final class RecyclerAdapterForChillDealsItem_Factory
    implements Factory<RecyclerAdapterForChillDealsItem> {
  /**
   * Providers are stored as given and read only inside get, so their values are fetched at each
   * call rather than at creation.
   */
  private final Provider<ArrayList<ChillDealsListModel>> chillDealsItemInReloadScreenArrayProvider;

  private final Provider<ReloadRevampFragment> reloadRevampFragmentProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ReloadAdapterInterfaceForChillDealItemFragment> reloadAdapterInterfaceForChillDealItemFragmentProvider;

  private RecyclerAdapterForChillDealsItem_Factory(
      Provider<ArrayList<ChillDealsListModel>> chillDealsItemInReloadScreenArrayProvider,
      Provider<ReloadRevampFragment> reloadRevampFragmentProvider,
      Provider<Context> contextProvider,
      Provider<ReloadAdapterInterfaceForChillDealItemFragment> reloadAdapterInterfaceForChillDealItemFragmentProvider) {
    this.chillDealsItemInReloadScreenArrayProvider = chillDealsItemInReloadScreenArrayProvider;
    this.reloadRevampFragmentProvider = reloadRevampFragmentProvider;
    this.contextProvider = contextProvider;
    this.reloadAdapterInterfaceForChillDealItemFragmentProvider = reloadAdapterInterfaceForChillDealItemFragmentProvider;
  }

  @Override
  public RecyclerAdapterForChillDealsItem get() {
    // The order of provider values here must match the adapter constructor's parameter order,
    // which newInstance mirrors.
    return newInstance(chillDealsItemInReloadScreenArrayProvider.get(), reloadRevampFragmentProvider.get(), contextProvider.get(), reloadAdapterInterfaceForChillDealItemFragmentProvider.get());
  }

  public static RecyclerAdapterForChillDealsItem_Factory create(
      Provider<ArrayList<ChillDealsListModel>> chillDealsItemInReloadScreenArrayProvider,
      Provider<ReloadRevampFragment> reloadRevampFragmentProvider,
      Provider<Context> contextProvider,
      Provider<ReloadAdapterInterfaceForChillDealItemFragment> reloadAdapterInterfaceForChillDealItemFragmentProvider) {
    return new RecyclerAdapterForChillDealsItem_Factory(chillDealsItemInReloadScreenArrayProvider, reloadRevampFragmentProvider, contextProvider, reloadAdapterInterfaceForChillDealItemFragmentProvider);
  }

  /**
   * Builds an adapter from ready values without any provider, for callers that already hold the
   * four objects.
   */
  public static RecyclerAdapterForChillDealsItem newInstance(
      ArrayList<ChillDealsListModel> chillDealsItemInReloadScreenArray,
      ReloadRevampFragment reloadRevampFragment, Context context,
      ReloadAdapterInterfaceForChillDealItemFragment reloadAdapterInterfaceForChillDealItemFragment) {
    return new RecyclerAdapterForChillDealsItem(chillDealsItemInReloadScreenArray, reloadRevampFragment, context, reloadAdapterInterfaceForChillDealItemFragment);
  }
}
