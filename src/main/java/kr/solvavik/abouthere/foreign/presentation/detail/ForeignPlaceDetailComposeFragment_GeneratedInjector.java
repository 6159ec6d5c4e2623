/*
 * Declares the fragment-scoped entry point whose one method lets the component inject fields into
 * a ForeignPlaceDetailComposeFragment. It is installed in FragmentComponent rather than in an
 * activity component.
 */
package kr.solvavik.abouthere.foreign.presentation.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForeignPlaceDetailComposeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForeignPlaceDetailComposeFragment_GeneratedInjector {
  void injectForeignPlaceDetailComposeFragment(
      ForeignPlaceDetailComposeFragment foreignPlaceDetailComposeFragment);
}
