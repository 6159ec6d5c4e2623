/*
 * Entry point installed in the activity component. Hilt_ReviewListActivity casts the component to
 * this interface and calls injectReviewListActivity to fill the activity's injected fields.
 */
package kr.solvavik.abouthere.review.presentation.ui.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReviewListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReviewListActivity_GeneratedInjector {
  void injectReviewListActivity(ReviewListActivity reviewListActivity);
}
