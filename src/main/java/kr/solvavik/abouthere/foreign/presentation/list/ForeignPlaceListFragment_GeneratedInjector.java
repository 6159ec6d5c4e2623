/*
 * Declares the entry point through which the fragment component injects a
 * ForeignPlaceListFragment. Hilt_ForeignPlaceListFragment casts its component to this interface
 * and calls it at most once per fragment instance.
 */
package kr.solvavik.abouthere.foreign.presentation.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForeignPlaceListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForeignPlaceListFragment_GeneratedInjector {
  void injectForeignPlaceListFragment(ForeignPlaceListFragment foreignPlaceListFragment);
}
