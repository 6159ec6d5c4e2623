/*
 * An entry point installed in the view component whose single method lets
 * Hilt_TicketProductEditorView have a TicketProductEditorView's injected fields filled.
 */
package kr.solvavik.abouthere.ticket.presentation.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TicketProductEditorView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface TicketProductEditorView_GeneratedInjector {
  void injectTicketProductEditorView(TicketProductEditorView ticketProductEditorView);
}
