/*
 * Declares the entry point that the activity-scoped component implements, so an activity instance
 * can receive its injected fields through injectForeignBuildingActivity.
 */
package kr.solvavik.abouthere.foreign.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForeignBuildingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ForeignBuildingActivity_GeneratedInjector {
  void injectForeignBuildingActivity(ForeignBuildingActivity foreignBuildingActivity);
}
