/*
 * Declares the Hilt entry point, installed in the fragment component, that the fragment's base
 * class casts its component to in order to inject fields into a ForeignPlaceListMapFragment.
 */
package kr.solvavik.abouthere.foreign.presentation.map.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForeignPlaceListMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForeignPlaceListMapFragment_GeneratedInjector {
  void injectForeignPlaceListMapFragment(
      ForeignPlaceListMapFragment foreignPlaceListMapFragment);
}
