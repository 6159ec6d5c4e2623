/*
 * Entry point installed in the fragment component: Hilt_MagazineFragment casts its component to
 * this type and calls injectMagazineFragment to fill MagazineFragment's injected fields.
 */
package kr.solvavik.abouthere.mango.ui.magazine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MagazineFragment.class
)
@GeneratedEntryPoint
public interface MagazineFragment_GeneratedInjector {
  void injectMagazineFragment(MagazineFragment magazineFragment);
}
