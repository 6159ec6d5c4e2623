/*
 * Entry point installed in the activity component. Hilt_PushActivity casts its component to this
 * type and calls injectPushActivity to fill the activity's members.
 */
package kr.solvavik.abouthere.ui.push;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PushActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PushActivity_GeneratedInjector {
  void injectPushActivity(PushActivity pushActivity);
}
