/*
 * Entry point installed in the activity component. Hilt_ReviewMyActivity casts its component to
 * this interface and calls injectReviewMyActivity to fill the activity's fields.
 */
package kr.solvavik.abouthere.review.presentation.ui.my;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ReviewMyActivity.class
)
@GeneratedEntryPoint
public interface ReviewMyActivity_GeneratedInjector {
  void injectReviewMyActivity(ReviewMyActivity reviewMyActivity);
}
