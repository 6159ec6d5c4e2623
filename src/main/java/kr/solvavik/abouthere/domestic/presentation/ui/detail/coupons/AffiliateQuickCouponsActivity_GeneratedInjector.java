/*
 * Declares the activity-component entry point whose one method fills the injected members of an
 * AffiliateQuickCouponsActivity; Hilt_AffiliateQuickCouponsActivity casts its component to this
 * type to call it.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.coupons;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AffiliateQuickCouponsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AffiliateQuickCouponsActivity_GeneratedInjector {
  void injectAffiliateQuickCouponsActivity(AffiliateQuickCouponsActivity affiliateQuickCouponsActivity);
}
