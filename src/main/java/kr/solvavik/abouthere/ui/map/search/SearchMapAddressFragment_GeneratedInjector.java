/*
 * Entry-point interface installed in the fragment component; the Hilt base fragment casts its
 * component to this type to inject SearchMapAddressFragment.
 */
package kr.solvavik.abouthere.ui.map.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SearchMapAddressFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchMapAddressFragment_GeneratedInjector {
    /**
     * Fills the fragment's injected fields.
     */
    void injectSearchMapAddressFragment(SearchMapAddressFragment searchMapAddressFragment);
}
