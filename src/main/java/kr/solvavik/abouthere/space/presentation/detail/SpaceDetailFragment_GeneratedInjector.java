/*
 * Entry point in the FragmentComponent through which Hilt_SpaceDetailFragment.injectFragment
 * injects a SpaceDetailFragment.
 */
package kr.solvavik.abouthere.space.presentation.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpaceDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SpaceDetailFragment_GeneratedInjector {
  void injectSpaceDetailFragment(SpaceDetailFragment spaceDetailFragment);
}
