/*
 * Declares the Hilt entry point in the fragment component that fills FacilityFragment's injected
 * fields once that component exists.
 */
package kr.solvavik.abouthere.foreign.presentation.detail.facility;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for dependency injection.
 */
@OriginatingElement(
    topLevelClass = FacilityFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FacilityFragment_GeneratedInjector {
  /**
   * Reached only through Hilt_FacilityFragment.inject(), whose flag keeps this to one call per
   * fragment instance.
   */
  void injectFacilityFragment(FacilityFragment facilityFragment);
}
