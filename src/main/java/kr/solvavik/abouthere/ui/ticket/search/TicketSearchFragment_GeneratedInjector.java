/*
 * Entry point installed in the fragment component; Hilt_TicketSearchFragment casts its component
 * to this interface and calls its single method to inject a TicketSearchFragment.
 */
package kr.solvavik.abouthere.ui.ticket.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TicketSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TicketSearchFragment_GeneratedInjector {
  void injectTicketSearchFragment(TicketSearchFragment ticketSearchFragment);
}
