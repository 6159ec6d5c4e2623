/*
 * Entry point installed in FragmentComponent. Hilt_SpaceListFragment casts its component to this
 * interface and calls injectSpaceListFragment to fill the fragment's injected fields.
 */
package kr.solvavik.abouthere.space.presentation.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpaceListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SpaceListFragment_GeneratedInjector {
  void injectSpaceListFragment(SpaceListFragment spaceListFragment);
}
