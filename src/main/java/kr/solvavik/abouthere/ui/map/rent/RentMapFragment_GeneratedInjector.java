/*
 * Entry point in the fragment component through which Hilt_RentMapFragment.inject() hands over the
 * fragment to have its fields filled.
 */
package kr.solvavik.abouthere.ui.map.rent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RentMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RentMapFragment_GeneratedInjector {
  void injectRentMapFragment(RentMapFragment rentMapFragment);
}
