/*
 * Entry point installed in the ActivityComponent. Because the activity component implements it,
 * injectActivity can cast that component to this type and inject TicketPassengerActivity's fields.
 */
package kr.solvavik.abouthere.ticket.presentation.passenger;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TicketPassengerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TicketPassengerActivity_GeneratedInjector {
  void injectTicketPassengerActivity(TicketPassengerActivity ticketPassengerActivity);
}
