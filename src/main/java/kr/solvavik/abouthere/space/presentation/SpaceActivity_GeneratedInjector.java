/*
 * Entry point installed in the activity component. Its single method fills SpaceActivity's
 * injected members, and Hilt_SpaceActivity.inject() reaches it by casting the activity's component
 * to this interface.
 */
package kr.solvavik.abouthere.space.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SpaceActivity.class
)
public interface SpaceActivity_GeneratedInjector {
  void injectSpaceActivity(SpaceActivity spaceActivity);
}
