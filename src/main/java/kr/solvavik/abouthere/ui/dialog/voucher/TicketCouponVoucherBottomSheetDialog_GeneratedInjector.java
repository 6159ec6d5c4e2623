/*
 * Declares the FragmentComponent entry point for TicketCouponVoucherBottomSheetDialog. The dialog
 * base casts its component to this interface and calls the method below to inject the dialog's
 * fields.
 */
package kr.solvavik.abouthere.ui.dialog.voucher;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TicketCouponVoucherBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TicketCouponVoucherBottomSheetDialog_GeneratedInjector {
  void injectTicketCouponVoucherBottomSheetDialog(
      TicketCouponVoucherBottomSheetDialog ticketCouponVoucherBottomSheetDialog);
}
