/*
 * Supplies GiftsMsisdnFragment's GiftsNetworkUtil after the fragment has been created. create
 * stores the provider, injectMembers asks it for a value on each call, and the static setter
 * assigns that value to the fragment's field.
 */
package com.priteza.fragment.gifts;

import com.priteza.util.giftsUtil.GiftsNetworkUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GiftsMsisdnFragment_MembersInjector implements MembersInjector<GiftsMsisdnFragment> {
  private final Provider<GiftsNetworkUtil> giftsNetworkUtilProvider;

  private GiftsMsisdnFragment_MembersInjector(
      Provider<GiftsNetworkUtil> giftsNetworkUtilProvider) {
    this.giftsNetworkUtilProvider = giftsNetworkUtilProvider;
  }

  public static MembersInjector<GiftsMsisdnFragment> create(
      Provider<GiftsNetworkUtil> giftsNetworkUtilProvider) {
    return new GiftsMsisdnFragment_MembersInjector(giftsNetworkUtilProvider);
  }

  @Override
  public void injectMembers(GiftsMsisdnFragment instance) {
    injectGiftsNetworkUtil(instance, giftsNetworkUtilProvider.get());
  }

  public static void injectGiftsNetworkUtil(GiftsMsisdnFragment instance,
      GiftsNetworkUtil giftsNetworkUtil) {
    // There is no null check, so whatever the provider returns, null included, is stored as is,
    // replacing any earlier value.
    instance.giftsNetworkUtil = giftsNetworkUtil;
  }
}
