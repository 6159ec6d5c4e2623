/*
 * Entry-point interface in the fragment component; the Hilt base fragment casts its component to
 * it and injects SearchMapFragment through it.
 */
package kr.solvavik.abouthere.ui.map.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SearchMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchMapFragment_GeneratedInjector {
    /**
     * Sets the fragment's injected fields.
     */
    void injectSearchMapFragment(SearchMapFragment searchMapFragment);
}
