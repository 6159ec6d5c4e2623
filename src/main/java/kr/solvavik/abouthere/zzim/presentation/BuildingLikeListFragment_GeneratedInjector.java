/*
 * Declares the entry point through which the fragment-level component injects the fields of a
 * BuildingLikeListFragment, installed in FragmentComponent.
 */
package kr.solvavik.abouthere.zzim.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BuildingLikeListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BuildingLikeListFragment_GeneratedInjector {
  void injectBuildingLikeListFragment(BuildingLikeListFragment buildingLikeListFragment);
}
