/*
 * Entry point in the activity component through which a MainActivity gets its fields filled.
 */
package kr.solvavik.abouthere.ui.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivity_GeneratedInjector {
  /**
   * The activity component implements this method, and it is called with the activity itself.
   */
  void injectMainActivity(MainActivity mainActivity);
}
