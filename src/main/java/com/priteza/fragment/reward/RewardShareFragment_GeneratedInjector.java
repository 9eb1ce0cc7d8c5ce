/*
 * Declares the hook through which a Hilt component injects RewardShareFragment's members.
 */
package com.priteza.fragment.reward;

public interface RewardShareFragment_GeneratedInjector {
  void injectRewardShareFragment(RewardShareFragment rewardShareFragment);
}
