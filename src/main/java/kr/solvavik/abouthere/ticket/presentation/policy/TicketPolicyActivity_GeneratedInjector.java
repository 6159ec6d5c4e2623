/*
 * Entry-point interface installed in the activity component. The base class casts the component to
 * this type and calls injectTicketPolicyActivity to fill the activity's injected members.
 */
package kr.solvavik.abouthere.ticket.presentation.policy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TicketPolicyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TicketPolicyActivity_GeneratedInjector {
  void injectTicketPolicyActivity(TicketPolicyActivity ticketPolicyActivity);
}
