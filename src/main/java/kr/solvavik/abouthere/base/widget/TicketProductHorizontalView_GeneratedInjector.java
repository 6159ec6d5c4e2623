/*
 * Hilt entry point installed in ViewComponent. Hilt_TicketProductHorizontalView casts its
 * component to this interface and calls injectTicketProductHorizontalView to fill the view's
 * fields.
 */
package kr.solvavik.abouthere.base.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ViewComponent.class})
@OriginatingElement(
    topLevelClass = TicketProductHorizontalView.class
)
@GeneratedEntryPoint
public interface TicketProductHorizontalView_GeneratedInjector {
  void injectTicketProductHorizontalView(TicketProductHorizontalView ticketProductHorizontalView);
}
