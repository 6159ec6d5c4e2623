/*
 * Entry-point interface that the activity component implements, letting Hilt_DebugFakeGpsActivity
 * cast its component to this type and inject fields into a DebugFakeGpsActivity.
 */
package kr.solvavik.abouthere.ui.debug.gps;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DebugFakeGpsActivity.class
)
public interface DebugFakeGpsActivity_GeneratedInjector {
  void injectDebugFakeGpsActivity(DebugFakeGpsActivity debugFakeGpsActivity);
}
