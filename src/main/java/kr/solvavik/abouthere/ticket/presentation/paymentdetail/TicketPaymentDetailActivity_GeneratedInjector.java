/*
 * Entry point in the ActivityComponent. The activity component implements it, which is what lets
 * injectActivity cast the component to this type and fill TicketPaymentDetailActivity's fields.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TicketPaymentDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TicketPaymentDetailActivity_GeneratedInjector {
  void injectTicketPaymentDetailActivity(TicketPaymentDetailActivity ticketPaymentDetailActivity);
}
