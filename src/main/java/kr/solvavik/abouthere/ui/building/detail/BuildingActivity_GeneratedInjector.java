/*
 * Declares the entry point that the activity-level Hilt component implements so it can fill the
 * injectable fields of a BuildingActivity; Hilt_BuildingActivity casts its component to this
 * interface and calls it.
 */
package kr.solvavik.abouthere.ui.building.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BuildingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BuildingActivity_GeneratedInjector {
  void injectBuildingActivity(BuildingActivity buildingActivity);
}
