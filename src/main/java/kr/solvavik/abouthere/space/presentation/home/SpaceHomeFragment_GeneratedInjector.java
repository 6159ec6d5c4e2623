/*
 * Hilt entry point installed in FragmentComponent. Hilt_SpaceHomeFragment casts its component to
 * this interface and calls injectSpaceHomeFragment to fill the fragment's injected fields.
 */
package kr.solvavik.abouthere.space.presentation.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SpaceHomeFragment.class
)
public interface SpaceHomeFragment_GeneratedInjector {
  void injectSpaceHomeFragment(SpaceHomeFragment spaceHomeFragment);
}
