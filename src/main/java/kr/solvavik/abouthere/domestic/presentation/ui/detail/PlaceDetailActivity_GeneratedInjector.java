/*
 * Declares the entry point that Hilt installs in the activity component. Hilt_PlaceDetailActivity
 * casts its component to this type and calls injectPlaceDetailActivity to fill the activity's
 * fields.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PlaceDetailActivity.class
)
public interface PlaceDetailActivity_GeneratedInjector {
  void injectPlaceDetailActivity(PlaceDetailActivity placeDetailActivity);
}
