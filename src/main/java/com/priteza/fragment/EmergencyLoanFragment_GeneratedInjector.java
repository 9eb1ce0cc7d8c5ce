/*
 * Hilt entry point installed in FragmentComponent that declares the method through which
 * EmergencyLoanFragment receives its @Inject fields.
 */
package com.priteza.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EmergencyLoanFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EmergencyLoanFragment_GeneratedInjector {
  void injectEmergencyLoanFragment(EmergencyLoanFragment emergencyLoanFragment);
}
