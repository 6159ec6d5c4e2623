/*
 * Entry point installed in the fragment component; the base class casts the component to it and
 * calls its single method to fill the fragment's injected fields.
 */
package kr.solvavik.abouthere.ui.search.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchResultFragment.class
)

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface SearchResultFragment_GeneratedInjector {
    void injectSearchResultFragment(SearchResultFragment fragment);
}
