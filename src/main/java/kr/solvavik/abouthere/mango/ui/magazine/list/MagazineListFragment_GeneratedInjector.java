/*
 * Entry point in the fragment component; Hilt_MagazineListFragment casts its component to this
 * interface and calls it to fill the fragment's fields.
 */
package kr.solvavik.abouthere.mango.ui.magazine.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MagazineListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MagazineListFragment_GeneratedInjector {
  void injectMagazineListFragment(MagazineListFragment magazineListFragment);
}
