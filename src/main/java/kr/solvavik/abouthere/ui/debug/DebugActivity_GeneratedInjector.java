/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * injects fields into a DebugActivity instance.
 */
package kr.solvavik.abouthere.ui.debug;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
  topLevelClass = DebugActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface DebugActivity_GeneratedInjector {
  void injectDebugActivity(DebugActivity debugActivity);
}
