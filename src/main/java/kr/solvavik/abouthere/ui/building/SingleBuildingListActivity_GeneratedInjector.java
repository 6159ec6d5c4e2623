/*
 * Entry point installed in ActivityComponent. Hilt_SingleBuildingListActivity casts its component
 * to this interface and calls the one method to inject the activity.
 */
package kr.solvavik.abouthere.ui.building;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SingleBuildingListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SingleBuildingListActivity_GeneratedInjector {
  void injectSingleBuildingListActivity(SingleBuildingListActivity singleBuildingListActivity);
}
