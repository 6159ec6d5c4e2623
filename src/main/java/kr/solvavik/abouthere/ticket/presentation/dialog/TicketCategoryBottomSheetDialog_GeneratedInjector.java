/*
 * Hilt entry point installed in FragmentComponent. Hilt_TicketCategoryBottomSheetDialog casts its
 * component to this type and calls injectTicketCategoryBottomSheetDialog to fill the sheet's
 * injected fields.
 */
package kr.solvavik.abouthere.ticket.presentation.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TicketCategoryBottomSheetDialog.class
)

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TicketCategoryBottomSheetDialog_GeneratedInjector {
  void injectTicketCategoryBottomSheetDialog(TicketCategoryBottomSheetDialog ticketCategoryBottomSheetDialog);
}
