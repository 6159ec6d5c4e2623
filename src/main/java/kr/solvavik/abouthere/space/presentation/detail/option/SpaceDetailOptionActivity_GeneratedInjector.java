/*
 * Injection contract installed in the activity component. Hilt_SpaceDetailOptionActivity casts its
 * component to this type and passes itself to injectSpaceDetailOptionActivity.
 */
package kr.solvavik.abouthere.space.presentation.detail.option;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point for {@link SpaceDetailOptionActivity SpaceDetailOptionActivity}. */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SpaceDetailOptionActivity.class
)
public interface SpaceDetailOptionActivity_GeneratedInjector {
  /**
   * The component's implementation sets every injected member of the given activity.
   */
  void injectSpaceDetailOptionActivity(SpaceDetailOptionActivity spaceDetailOptionActivity);
}
