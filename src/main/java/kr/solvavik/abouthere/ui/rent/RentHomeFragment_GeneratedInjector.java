/*
 * Entry point in the fragment component. Hilt_RentHomeFragment casts its component to this type
 * and calls it to fill RentHomeFragment's injected fields.
 */
package kr.solvavik.abouthere.ui.rent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RentHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RentHomeFragment_GeneratedInjector {
  void injectRentHomeFragment(RentHomeFragment rentHomeFragment);
}
