/*
 * Declares the hook a component uses to inject GiftsMsisdnFragment's dependencies.
 */
package com.priteza.fragment.gifts;

public interface GiftsMsisdnFragment_GeneratedInjector {
  void injectGiftsMsisdnFragment(GiftsMsisdnFragment giftsMsisdnFragment);
}
