/*
 * Declares the one method the activity component exposes for filling a NotificationBoxActivity's
 * fields; Hilt_NotificationBoxActivity.inject casts its component to this type to reach it.
 */
package kr.solvavik.abouthere.notice.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationBoxActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotificationBoxActivity_GeneratedInjector {
  void injectNotificationBoxActivity(NotificationBoxActivity notificationBoxActivity);
}
