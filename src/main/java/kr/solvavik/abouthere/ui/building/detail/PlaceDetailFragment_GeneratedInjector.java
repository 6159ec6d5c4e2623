/*
 * Declares the entry point that the fragment-level Hilt component implements so it can fill the
 * injectable fields of a PlaceDetailFragment; Hilt_PlaceDetailFragment casts its component to this
 * interface and calls it.
 */
package kr.solvavik.abouthere.ui.building.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlaceDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlaceDetailFragment_GeneratedInjector {
  void injectPlaceDetailFragment(PlaceDetailFragment placeDetailFragment);
}
