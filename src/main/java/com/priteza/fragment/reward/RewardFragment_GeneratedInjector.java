/*
 * Declares the hook through which a Hilt component injects RewardFragment's members.
 */
package com.priteza.fragment.reward;

public interface RewardFragment_GeneratedInjector {
  void injectRewardFragment(RewardFragment rewardFragment);
}
