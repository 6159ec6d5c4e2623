/*
 * Declares the activity-component entry point whose one method fills the injected members of a
 * FacilityActivity; Hilt_FacilityActivity calls it after casting its component.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.facility;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FacilityActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FacilityActivity_GeneratedInjector {
  void injectFacilityActivity(FacilityActivity facilityActivity);
}
