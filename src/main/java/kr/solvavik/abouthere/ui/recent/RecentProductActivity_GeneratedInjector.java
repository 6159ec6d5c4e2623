/*
 * Entry point installed in ActivityComponent; Hilt_RecentProductActivity casts the component to it
 * to fill RecentProductActivity's fields.
 */
package kr.solvavik.abouthere.ui.recent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecentProductActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RecentProductActivity_GeneratedInjector {
  void injectRecentProductActivity(RecentProductActivity recentProductActivity);
}
