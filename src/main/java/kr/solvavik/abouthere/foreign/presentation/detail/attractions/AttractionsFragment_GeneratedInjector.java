/*
 * Declares the Hilt entry point in the fragment component that fills AttractionsFragment's
 * injected fields once that component exists.
 */
package kr.solvavik.abouthere.foreign.presentation.detail.attractions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for dependency injection.
 */
@OriginatingElement(
    topLevelClass = AttractionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AttractionsFragment_GeneratedInjector {
  /**
   * Reached only through Hilt_AttractionsFragment.inject(), whose flag keeps this to one call per
   * fragment instance.
   */
  void injectAttractionsFragment(AttractionsFragment attractionsFragment);
}
