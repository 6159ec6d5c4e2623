/*
 * Entry point in the FragmentComponent; Hilt_DetailMapFragment.inject() casts the component to
 * this interface and calls injectDetailMapFragment on the fragment.
 */
package kr.solvavik.abouthere.ui.map.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DetailMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DetailMapFragment_GeneratedInjector {
  void injectDetailMapFragment(DetailMapFragment detailMapFragment);
}
