/*
 * Hilt entry point in the activity component; Hilt_SchemeActivity casts its component to this type
 * to inject a SchemeActivity.
 */
package kr.solvavik.abouthere.ui.scheme;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SchemeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SchemeActivity_GeneratedInjector {
  void injectSchemeActivity(SchemeActivity schemeActivity);
}
