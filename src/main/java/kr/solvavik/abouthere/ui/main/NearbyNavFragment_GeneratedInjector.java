/*
 * Entry point in the FragmentComponent; a component cast to this interface fills
 * NearbyNavFragment's injected fields through its single method.
 */
package kr.solvavik.abouthere.ui.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NearbyNavFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NearbyNavFragment_GeneratedInjector {
  void injectNearbyNavFragment(NearbyNavFragment nearbyNavFragment);
}
