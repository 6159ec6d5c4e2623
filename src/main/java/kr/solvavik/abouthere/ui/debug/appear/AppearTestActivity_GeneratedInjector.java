/*
 * Declares the entry point, installed in the activity component, through which that component
 * injects the fields of an AppearTestActivity; Hilt_AppearTestActivity casts the component to this
 * type.
 */
package kr.solvavik.abouthere.ui.debug.appear;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AppearTestActivity.class
)
public interface AppearTestActivity_GeneratedInjector {
  void injectAppearTestActivity(AppearTestActivity appearTestActivity);
}
