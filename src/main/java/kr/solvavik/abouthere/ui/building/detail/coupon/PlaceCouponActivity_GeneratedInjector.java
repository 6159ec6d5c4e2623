/*
 * Entry point installed in ActivityComponent; Hilt_PlaceCouponActivity casts its activity
 * component to this interface and calls injectPlaceCouponActivity to fill the activity's injected
 * fields.
 */
package kr.solvavik.abouthere.ui.building.detail.coupon;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlaceCouponActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PlaceCouponActivity_GeneratedInjector {
  void injectPlaceCouponActivity(PlaceCouponActivity placeCouponActivity);
}
