/*
 * Entry point installed in FragmentComponent that lets Hilt_LikeTabFragment cast its component to
 * this type and inject LikeTabFragment's members.
 */
package kr.solvavik.abouthere.zzim.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LikeTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LikeTabFragment_GeneratedInjector {
  void injectLikeTabFragment(LikeTabFragment likeTabFragment);
}
