/*
 * Entry point on the fragment component; Hilt_UserReviewFragment casts its component to this type
 * and calls injectUserReviewFragment to fill the fragment's fields.
 */
package kr.solvavik.abouthere.ui.review.user;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserReviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserReviewFragment_GeneratedInjector {
  void injectUserReviewFragment(UserReviewFragment userReviewFragment);
}
