/*
 * Entry point in the activity-level Hilt component for injecting an EliteCategoryActivity's
 * fields.
 */
package kr.solvavik.abouthere.ui.elite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EliteCategoryActivity.class
)
@InstallIn(
    ActivityComponent.class
)
@GeneratedEntryPoint
@SuppressWarnings("deprecation")
public interface EliteCategoryActivity_GeneratedInjector {
  /**
   * Sets every injected field of the given activity from that component's bindings.
   */
  void injectEliteCategoryActivity(EliteCategoryActivity eliteCategoryActivity);
}
