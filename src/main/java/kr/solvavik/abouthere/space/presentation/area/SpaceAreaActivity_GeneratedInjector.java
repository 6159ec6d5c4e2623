/*
 * Entry point installed in the activity component. Its method injects SpaceAreaActivity's members
 * and is reached through the cast in Hilt_SpaceAreaActivity.inject().
 */
package kr.solvavik.abouthere.space.presentation.area;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SpaceAreaActivity.class
)
public interface SpaceAreaActivity_GeneratedInjector {
  void injectSpaceAreaActivity(SpaceAreaActivity spaceAreaActivity);
}
