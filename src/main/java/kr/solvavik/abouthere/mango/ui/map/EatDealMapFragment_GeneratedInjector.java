/*
 * Entry point in the fragment component that Hilt_EatDealMapFragment casts its component to, so it
 * can fill the map fragment's fields.
 */
package kr.solvavik.abouthere.mango.ui.map;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EatDealMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EatDealMapFragment_GeneratedInjector {
  void injectEatDealMapFragment(EatDealMapFragment eatDealMapFragment);
}
