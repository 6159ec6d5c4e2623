/*
 * Declares the entry point, installed in the activity component, through which that component
 * injects the fields of a ColorConfigTestActivity; Hilt_ColorConfigTestActivity casts the
 * component to this type.
 */
package kr.solvavik.abouthere.ui.debug.color;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ColorConfigTestActivity.class
)
public interface ColorConfigTestActivity_GeneratedInjector {
  void injectColorConfigTestActivity(ColorConfigTestActivity colorConfigTestActivity);
}
