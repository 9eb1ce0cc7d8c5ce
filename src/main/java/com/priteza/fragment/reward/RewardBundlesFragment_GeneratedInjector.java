/*
 * Declares the Hilt entry point, installed in the fragment component, whose one method injects the
 * @Inject fields of a RewardBundlesFragment.
 */
package com.priteza.fragment.reward;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RewardBundlesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface RewardBundlesFragment_GeneratedInjector {
  void injectRewardBundlesFragment(RewardBundlesFragment rewardBundlesFragment);
}
