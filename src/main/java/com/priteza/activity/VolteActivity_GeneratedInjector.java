/*
 * Hilt entry point in the activity component through which VolteActivity receives its @Inject
 * fields.
 */
package com.priteza.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VolteActivity_GeneratedInjector {
  void injectVolteActivity(VolteActivity volteActivity);
}
