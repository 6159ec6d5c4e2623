/*
 * Entry point installed in the FragmentComponent for injecting a ForeignNearbyNavFragment.
 * Hilt_ForeignNearbyNavFragment.injectOnce casts generatedComponent() to this interface and calls
 * its one method.
 */
package kr.solvavik.abouthere.ui.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForeignNearbyNavFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForeignNearbyNavFragment_GeneratedInjector {
  void injectForeignNearbyNavFragment(ForeignNearbyNavFragment foreignNearbyNavFragment);
}
