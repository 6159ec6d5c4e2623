/*
 * Declares the entry point installed in FragmentComponent. Hilt_RealReviewFragment.injectIfNeeded
 * casts its component to this interface to fill a RealReviewFragment's fields.
 */
package kr.solvavik.abouthere.ui.review.real;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point to inject into {@link RealReviewFragment}.
 */
@OriginatingElement(
    topLevelClass = RealReviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RealReviewFragment_GeneratedInjector {
  void injectRealReviewFragment(RealReviewFragment realReviewFragment);
}
