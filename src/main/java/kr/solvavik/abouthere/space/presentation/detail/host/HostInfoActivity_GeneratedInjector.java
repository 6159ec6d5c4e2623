/*
 * Injection contract installed in the activity component. Hilt_HostInfoActivity casts its
 * component to this interface and calls injectHostInfoActivity on itself.
 */
package kr.solvavik.abouthere.space.presentation.detail.host;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point for {@link HostInfoActivity HostInfoActivity}. */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = HostInfoActivity.class
)
public interface HostInfoActivity_GeneratedInjector {
  /**
   * The component supplies the body, setting each injected member of the given activity.
   */
  void injectHostInfoActivity(HostInfoActivity hostInfoActivity);
}
