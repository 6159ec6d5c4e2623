/*
 * Entry-point interface installed in the activity component, whose single method fills the
 * injected members of the GCWebActivity passed to it.
 */
package kr.solvavik.abouthere.base.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GCWebActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GCWebActivity_GeneratedInjector {
  void injectGCWebActivity(GCWebActivity gCWebActivity);
}
