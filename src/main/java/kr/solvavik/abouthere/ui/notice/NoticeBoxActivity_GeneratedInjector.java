/*
 * Entry point installed in the activity component. Because the component implements it,
 * Hilt_NoticeBoxActivity can cast generatedComponent() to this type and call
 * injectNoticeBoxActivity.
 */
package kr.solvavik.abouthere.ui.notice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = NoticeBoxActivity.class)
@GeneratedEntryPoint
public interface NoticeBoxActivity_GeneratedInjector {
  void injectNoticeBoxActivity(NoticeBoxActivity noticeBoxActivity);
}
