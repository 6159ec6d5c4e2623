/*
 * Entry point installed in the Fragment component. Hilt_LikeFragment casts the component to this
 * interface and calls injectLikeFragment during attach.
 */
package kr.solvavik.abouthere.ui.like;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LikeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LikeFragment_GeneratedInjector {
  void injectLikeFragment(LikeFragment likeFragment);
}
