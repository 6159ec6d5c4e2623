/*
 * Entry point on Hilt's fragment component; Hilt_TicketHomeFragment casts its component to this
 * type to inject a TicketHomeFragment's fields.
 */
package kr.solvavik.abouthere.ticket.presentation.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TicketHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TicketHomeFragment_GeneratedInjector {
  void injectTicketHomeFragment(TicketHomeFragment ticketHomeFragment);
}
