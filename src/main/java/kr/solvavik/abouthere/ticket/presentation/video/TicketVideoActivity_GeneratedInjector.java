/*
 * Hilt entry point installed in the activity component; Hilt_TicketVideoActivity.inject() casts
 * its component to this interface and calls the method to fill in a TicketVideoActivity's injected
 * members.
 */
package kr.solvavik.abouthere.ticket.presentation.video;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TicketVideoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TicketVideoActivity_GeneratedInjector {
  void injectTicketVideoActivity(TicketVideoActivity ticketVideoActivity);
}
