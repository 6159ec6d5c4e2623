/*
 * Declares the Hilt entry point in the fragment component whose single method injects the fields
 * of a ForeignNearbyFragment.
 */
package kr.solvavik.abouthere.foreign.presentation.nearby;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForeignNearbyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForeignNearbyFragment_GeneratedInjector {
  void injectForeignNearbyFragment(ForeignNearbyFragment foreignNearbyFragment);
}
