/*
 * Declares the Hilt entry point installed in the activity component, through which a
 * PaymentActivity has its injectable fields filled by a single call.
 */
package kr.solvavik.abouthere.ui.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Interface for hilt components.
@OriginatingElement(
    topLevelClass = PaymentActivity.class
)
@GeneratedEntryPoint 
@InstallIn(ActivityComponent.class)
public interface PaymentActivity_GeneratedInjector {
  void injectPaymentActivity(PaymentActivity paymentActivity);
}
