/*
 * Entry point in the ActivityComponent. Hilt_BenefitActivity casts its component to this
 * interface, so that injectBenefitActivity can fill BenefitActivity's injected members.
 */
package kr.solvavik.abouthere.ui.qrcode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BenefitActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BenefitActivity_GeneratedInjector {
  void injectBenefitActivity(BenefitActivity benefitActivity);
}
