/*
 * Entry point installed in FragmentComponent; Hilt_ListMapFragment casts its component to this
 * type and calls injectListMapFragment to fill the fragment's fields.
 */
package kr.solvavik.abouthere.ui.map.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ListMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ListMapFragment_GeneratedInjector {
    void injectListMapFragment(ListMapFragment fragment);
}
