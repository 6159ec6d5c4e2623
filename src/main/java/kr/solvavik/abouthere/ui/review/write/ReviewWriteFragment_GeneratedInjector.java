/*
 * Entry point on the fragment component; Hilt_ReviewWriteFragment casts its component to this type
 * and calls injectReviewWriteFragment to fill the fragment's fields.
 */
package kr.solvavik.abouthere.ui.review.write;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReviewWriteFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReviewWriteFragment_GeneratedInjector {
  void injectReviewWriteFragment(ReviewWriteFragment reviewWriteFragment);
}
