/*
 * Entry point installed in the fragment component. Hilt_TicketSearchFragment casts its component
 * to this interface and calls it to fill a TicketSearchFragment's injected fields.
 */
package kr.solvavik.abouthere.search.presentation.result.ticket;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = TicketSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface TicketSearchFragment_GeneratedInjector {
   void injectTicketSearchFragment(TicketSearchFragment fragment);
}
