/*
 * Declares the hook a component uses to inject GenerateReferralFragment's dependencies.
 */
package com.priteza.fragment.referral;

public interface GenerateReferralFragment_GeneratedInjector {
  void injectGenerateReferralFragment(GenerateReferralFragment generateReferralFragment);
}
