/*
 * An entry point installed in the activity component; Hilt_BuildingCalendarActivity casts the
 * component to this interface and calls injectBuildingCalendarActivity to fill the activity's
 * fields.
 */
package kr.solvavik.abouthere.ui.calendar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BuildingCalendarActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BuildingCalendarActivity_GeneratedInjector {
  void injectBuildingCalendarActivity(BuildingCalendarActivity buildingCalendarActivity);
}
