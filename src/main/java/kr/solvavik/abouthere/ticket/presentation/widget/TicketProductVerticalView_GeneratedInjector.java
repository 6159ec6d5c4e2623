/*
 * Hilt entry point installed in the view component; Hilt_TicketProductVerticalView.inject() casts
 * its component to this interface and calls the method to fill in the view's injected members.
 */
package kr.solvavik.abouthere.ticket.presentation.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TicketProductVerticalView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface TicketProductVerticalView_GeneratedInjector {
  void injectTicketProductVerticalView(TicketProductVerticalView ticketProductVerticalView);
}
