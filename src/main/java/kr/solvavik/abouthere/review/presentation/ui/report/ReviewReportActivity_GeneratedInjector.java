/*
 * Entry point, installed in the activity component, that Hilt_ReviewReportActivity.inject() casts
 * its component to in order to fill a ReviewReportActivity's members.
 */
package kr.solvavik.abouthere.review.presentation.ui.report;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReviewReportActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReviewReportActivity_GeneratedInjector {
  void injectReviewReportActivity(ReviewReportActivity reviewReportActivity);
}
