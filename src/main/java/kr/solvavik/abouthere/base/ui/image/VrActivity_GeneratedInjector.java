/*
 * Entry point installed in ActivityComponent whose single method fills the injectable members of a
 * VrActivity; the activity's component is cast to this interface to reach it.
 */
package kr.solvavik.abouthere.base.ui.image;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VrActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VrActivity_GeneratedInjector {
  void injectVrActivity(VrActivity vrActivity);
}
