/*
 * Entry point installed in FragmentComponent, which the coupon code fragment base casts its
 * component to in order to inject the fragment's fields.
 */
package kr.solvavik.abouthere.ui.coupon.code;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CouponCodeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CouponCodeFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected fields from the fragment component.
   */
  void injectCouponCodeFragment(CouponCodeFragment couponCodeFragment);
}
