/*
 * Entry point in the fragment component: the Hilt fragment base casts its component to this type
 * and calls the single method to fill the fragment's fields.
 */
package kr.solvavik.abouthere.search.presentation.result.building;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchBuildingListComposeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchBuildingListComposeFragment_GeneratedInjector {
  void injectSearchBuildingListComposeFragment(SearchBuildingListComposeFragment searchBuildingListComposeFragment);
}
