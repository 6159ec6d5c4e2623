/*
 * Entry point installed in the fragment component; Hilt_SearchResultFragment casts its component
 * to this type and calls injectSearchResultFragment to fill the fragment's fields.
 */
package kr.solvavik.abouthere.search.presentation.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchResultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchResultFragment_GeneratedInjector {
  void injectSearchResultFragment(SearchResultFragment searchResultFragment);
}
