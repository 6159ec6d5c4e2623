/*
 * Entry point installed in the activity component; Hilt_RoomDetailActivity casts its component to
 * this type and calls injectRoomDetailActivity to fill the activity's fields.
 */
package kr.solvavik.abouthere.ui.building.detail.room;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoomDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RoomDetailActivity_GeneratedInjector {
  void injectRoomDetailActivity(RoomDetailActivity roomdetailactivity);
}
