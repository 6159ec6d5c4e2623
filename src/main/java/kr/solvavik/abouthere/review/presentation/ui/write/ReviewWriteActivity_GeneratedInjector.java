/*
 * Entry point in the activity component through which Hilt_ReviewWriteActivity.inject() fills the
 * members of a ReviewWriteActivity.
 */
package kr.solvavik.abouthere.review.presentation.ui.write;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReviewWriteActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReviewWriteActivity_GeneratedInjector {
  void injectReviewWriteActivity(ReviewWriteActivity reviewWriteActivity);
}
