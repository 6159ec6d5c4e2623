/*
 * Entry point in the fragment component whose one method injects a ForeignItemCardListFragment;
 * Hilt_ForeignItemCardListFragment casts its component to this type to call it.
 */
package kr.solvavik.abouthere.foreign.presentation.room;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForeignItemCardListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForeignItemCardListFragment_GeneratedInjector {
  void injectForeignItemCardListFragment(ForeignItemCardListFragment foreignItemCardListFragment);
}
