/*
 * Hilt entry point installed in FragmentComponent. Hilt_TicketBarcodeDialog casts its component to
 * this type and calls injectTicketBarcodeDialog to fill the dialog's fields.
 */
package kr.solvavik.abouthere.ticket.presentation.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TicketBarcodeDialog.class
)

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TicketBarcodeDialog_GeneratedInjector {
  void injectTicketBarcodeDialog(TicketBarcodeDialog ticketBarcodeDialog);
}
