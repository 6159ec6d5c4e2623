/*
 * Entry point installed in the fragment component. Hilt_NearbyFragment casts its component to this
 * interface and calls it to fill NearbyFragment's fields.
 */
package kr.solvavik.abouthere.ui.nearby;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = NearbyFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface NearbyFragment_GeneratedInjector {
    void injectNearbyFragment(NearbyFragment nearbyFragment);
}
