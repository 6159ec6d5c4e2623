/*
 * Declares the entry point through which the activity component injects a SpaceCalendarActivity;
 * Hilt_SpaceCalendarActivity.inject() casts the component to this interface and calls its single
 * method.
 */
package kr.solvavik.abouthere.space.presentation.calendar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SpaceCalendarActivity.class
)
public interface SpaceCalendarActivity_GeneratedInjector {
  void injectSpaceCalendarActivity(SpaceCalendarActivity spaceCalendarActivity);
}
