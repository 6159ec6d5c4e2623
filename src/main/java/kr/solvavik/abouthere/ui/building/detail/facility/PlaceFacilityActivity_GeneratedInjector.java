/*
 * Entry point installed in ActivityComponent; Hilt_PlaceFacilityActivity casts its activity
 * component to this type and calls injectPlaceFacilityActivity to fill the activity's injected
 * fields.
 */
package kr.solvavik.abouthere.ui.building.detail.facility;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlaceFacilityActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PlaceFacilityActivity_GeneratedInjector {
  void injectPlaceFacilityActivity(PlaceFacilityActivity placeFacilityActivity);
}
