/*
 * Entry point installed in FragmentComponent. Hilt_SchemeBuildingListFragment casts its component
 * to this interface and calls the single method to inject the fragment's fields.
 */
package kr.solvavik.abouthere.ui.building;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SchemeBuildingListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SchemeBuildingListFragment_GeneratedInjector {
  void injectSchemeBuildingListFragment(SchemeBuildingListFragment schemeBuildingListFragment);
}
