/*
 * Declares the Hilt entry point that injects a BlackActivity; because it is installed in
 * ActivityComponent, Hilt_BlackActivity can cast the activity's component to this type.
 */
package kr.solvavik.abouthere.black.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = BlackActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BlackActivity_GeneratedInjector {
  void injectBlackActivity(BlackActivity blackActivity);
}
