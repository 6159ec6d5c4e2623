/*
 * Entry point installed in the activity component, which lets Hilt_SpaceFilterActivity cast its
 * component to this type and inject the fields of a SpaceFilterActivity.
 */
package kr.solvavik.abouthere.space.presentation.list.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpaceFilterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SpaceFilterActivity_GeneratedInjector {
  void injectSpaceFilterActivity(SpaceFilterActivity activity);
}
