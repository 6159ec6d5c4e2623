/*
 * Entry point installed in the fragment component. The base class casts the component to this type
 * to call injectReviewPolicyFragment on itself.
 */
package kr.solvavik.abouthere.ui.review.policy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ReviewPolicyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReviewPolicyFragment_GeneratedInjector {
  void injectReviewPolicyFragment(ReviewPolicyFragment reviewPolicyFragment);
}
