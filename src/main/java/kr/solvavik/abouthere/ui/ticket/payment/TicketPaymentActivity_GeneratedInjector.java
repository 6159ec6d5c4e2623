/*
 * Declares the entry point, installed in ActivityComponent, through which
 * Hilt_TicketPaymentActivity.inject injects a TicketPaymentActivity. The activity component must
 * implement this interface for that cast to succeed.
 */
package kr.solvavik.abouthere.ui.ticket.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TicketPaymentActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface TicketPaymentActivity_GeneratedInjector {
  void injectTicketPaymentActivity(TicketPaymentActivity ticketPaymentActivity);
}
