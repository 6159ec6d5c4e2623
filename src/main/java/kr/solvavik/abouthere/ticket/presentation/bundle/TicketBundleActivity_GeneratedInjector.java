/*
 * Entry-point interface installed in the activity component. Hilt_TicketBundleActivity.inject()
 * casts the component to this interface to inject a TicketBundleActivity's fields.
 */
package kr.solvavik.abouthere.ticket.presentation.bundle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TicketBundleActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TicketBundleActivity_GeneratedInjector {
  void injectTicketBundleActivity(TicketBundleActivity ticketBundleActivity);
}
