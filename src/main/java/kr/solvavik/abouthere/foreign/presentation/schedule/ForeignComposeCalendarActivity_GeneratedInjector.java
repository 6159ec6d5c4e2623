/*
 * Declares the entry point through which Hilt's activity component injects dependencies into a
 * ForeignComposeCalendarActivity. The activity's Hilt base class casts its component to this
 * interface and calls the method once.
 */
package kr.solvavik.abouthere.foreign.presentation.schedule;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForeignComposeCalendarActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ForeignComposeCalendarActivity_GeneratedInjector {
  void injectForeignComposeCalendarActivity(
      ForeignComposeCalendarActivity foreignComposeCalendarActivity);
}
