/*
 * Entry point in the fragment component. Hilt_TicketListMapFragment.injectInternal casts its
 * component to this type to inject a TicketListMapFragment's fields.
 */
package kr.solvavik.abouthere.ui.map.ticket;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TicketListMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TicketListMapFragment_GeneratedInjector {
  void injectTicketListMapFragment(TicketListMapFragment ticketListMapFragment);
}
