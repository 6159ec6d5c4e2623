/*
 * Entry point installed in the activity component, through which Hilt_RoomOptionActivity.inject()
 * fills the fields of a RoomOptionActivity.
 */
package kr.solvavik.abouthere.ui.building.detail.room.option;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RoomOptionActivity.class
)
public interface RoomOptionActivity_GeneratedInjector {
  void injectRoomOptionActivity(RoomOptionActivity roomOptionActivity);
}
