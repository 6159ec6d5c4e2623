/*
 * Entry point in the fragment-level Hilt component through which that component fills an
 * EliteBuildingListFragment's injected fields.
 */
package kr.solvavik.abouthere.ui.elite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EliteBuildingListFragment.class
)
@InstallIn(
    FragmentComponent.class
)
@GeneratedEntryPoint
@SuppressWarnings("deprecation")
public interface EliteBuildingListFragment_GeneratedInjector {
  /**
   * Sets every injected field of the given fragment from the fragment component's bindings.
   */
  void injectEliteBuildingListFragment(EliteBuildingListFragment eliteBuildingListFragment);
}
