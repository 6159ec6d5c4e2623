/*
 * Entry point installed in the fragment component; the fragment base casts its component to this
 * interface and calls the one method to inject the fragment's fields.
 */
package kr.solvavik.abouthere.ui.search.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchBuildingListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchBuildingListFragment_GeneratedInjector {
  void injectSearchBuildingListFragment(SearchBuildingListFragment searchBuildingListFragment);
}
