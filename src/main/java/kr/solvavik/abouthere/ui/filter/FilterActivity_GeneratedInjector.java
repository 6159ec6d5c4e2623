/*
 * Declares the injection method that the activity-scoped Hilt component provides, so
 * Hilt_FilterActivity can cast that component to this type and inject a FilterActivity.
 */
package kr.solvavik.abouthere.ui.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FilterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FilterActivity_GeneratedInjector {
  void injectFilterActivity(FilterActivity filterActivity);
}
