/*
 * Entry point in the fragment component. Hilt_ForeignPlaceDetailMapFragment casts its component to
 * this type and calls this method when the fragment attaches.
 */
package kr.solvavik.abouthere.foreign.presentation.map.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForeignPlaceDetailMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForeignPlaceDetailMapFragment_GeneratedInjector {
  void injectForeignPlaceDetailMapFragment(ForeignPlaceDetailMapFragment foreignPlaceDetailMapFragment);
}
