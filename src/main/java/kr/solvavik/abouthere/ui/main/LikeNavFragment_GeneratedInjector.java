/*
 * Entry point in the fragment component through which a LikeNavFragment gets its fields filled.
 */
package kr.solvavik.abouthere.ui.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LikeNavFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LikeNavFragment_GeneratedInjector {
  /**
   * The component implements this method, and callers pass the fragment itself.
   */
  void injectLikeNavFragment(LikeNavFragment likeNavFragment);
}
