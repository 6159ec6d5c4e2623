/*
 * Declares the method the fragment component provides for filling a ReviewContentFragment's
 * injected fields; Hilt_ReviewContentFragment.inject casts the component to this type and calls
 * it.
 */
package kr.solvavik.abouthere.ui.review.content;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for fields injection
 */
@OriginatingElement(topLevelClass = ReviewContentFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReviewContentFragment_GeneratedInjector {
  void injectReviewContentFragment(ReviewContentFragment reviewContentFragment);
}
