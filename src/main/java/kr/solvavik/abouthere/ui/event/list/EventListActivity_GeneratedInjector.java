/*
 * Declares the injection method that the activity-scoped Hilt component provides, so
 * Hilt_EventListActivity can cast that component to this type and inject an EventListActivity.
 */
package kr.solvavik.abouthere.ui.event.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EventListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EventListActivity_GeneratedInjector {
  void injectEventListActivity(EventListActivity eventListActivity);
}
