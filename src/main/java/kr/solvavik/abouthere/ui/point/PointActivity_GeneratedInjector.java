/*
 * Declares the Hilt entry point installed in the activity component, whose one method fills a
 * PointActivity's injectable fields.
 */
package kr.solvavik.abouthere.ui.point;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Interface for hilt components.
@OriginatingElement(
    topLevelClass = PointActivity.class
)
@GeneratedEntryPoint 
@InstallIn(ActivityComponent.class)
public interface PointActivity_GeneratedInjector {
  void injectPointActivity(PointActivity pointActivity);
}
