/*
 * Entry point in the activity component. Hilt_SpaceRentalCheckOutActivity.inject casts the
 * component to this type and calls injectSpaceRentalCheckOutActivity to set the activity's
 * injected fields.
 */
package kr.solvavik.abouthere.ui.space;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpaceRentalCheckOutActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SpaceRentalCheckOutActivity_GeneratedInjector {
  void injectSpaceRentalCheckOutActivity(SpaceRentalCheckOutActivity spaceRentalCheckOutActivity);
}
