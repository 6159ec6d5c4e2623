/*
 * Declares the entry point through which FragmentComponent injects the fields of a
 * ForeignBuildingLikeListFragment.
 */
package kr.solvavik.abouthere.zzim.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForeignBuildingLikeListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForeignBuildingLikeListFragment_GeneratedInjector {
  void injectForeignBuildingLikeListFragment(ForeignBuildingLikeListFragment foreignBuildingLikeListFragment);
}
