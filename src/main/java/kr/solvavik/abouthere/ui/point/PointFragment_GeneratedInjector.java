/*
 * Declares the Hilt entry point installed in the fragment component; calling its method fills a
 * PointFragment's injectable fields.
 */
package kr.solvavik.abouthere.ui.point;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Interface for hilt components.
@OriginatingElement(
    topLevelClass = PointFragment.class
)
@GeneratedEntryPoint 
@InstallIn(FragmentComponent.class)
public interface PointFragment_GeneratedInjector {
  void injectPointFragment(PointFragment pointFragment);
}
