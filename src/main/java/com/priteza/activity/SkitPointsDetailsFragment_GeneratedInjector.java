/*
 * Hilt entry point, scoped to and installed in the fragment component, through which
 * SkitPointsDetailsFragment receives its @Inject fields.
 */
package com.priteza.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.internal.GeneratedEntryPoint;

@FragmentScoped
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SkitPointsDetailsFragment_GeneratedInjector {
  void injectSkitPointsDetailsFragment(SkitPointsDetailsFragment skitPointsDetailsFragment);
}
