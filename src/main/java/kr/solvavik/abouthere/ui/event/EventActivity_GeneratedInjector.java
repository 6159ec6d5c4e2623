/*
 * Entry point installed in the activity component; Hilt_EventActivity casts the component to this
 * type and calls it to inject an EventActivity.
 */
package kr.solvavik.abouthere.ui.event;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EventActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EventActivity_GeneratedInjector {
  void injectEventActivity(EventActivity eventActivity);
}
