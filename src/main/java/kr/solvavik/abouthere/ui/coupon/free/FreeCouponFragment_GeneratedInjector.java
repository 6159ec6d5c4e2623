/*
 * Declares the entry point in Hilt's fragment component that takes a FreeCouponFragment and fills
 * its injectable fields from that component.
 */
package kr.solvavik.abouthere.ui.coupon.free;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FreeCouponFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FreeCouponFragment_GeneratedInjector {
  void injectFreeCouponFragment(FreeCouponFragment freeCouponFragment);
}
