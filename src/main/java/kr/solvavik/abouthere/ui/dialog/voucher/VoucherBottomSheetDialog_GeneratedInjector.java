/*
 * Hilt entry point installed in the fragment component; casting a fragment's component to this
 * interface and calling its one method fills the dialog's injected fields.
 */
package kr.solvavik.abouthere.ui.dialog.voucher;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VoucherBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VoucherBottomSheetDialog_GeneratedInjector {
  void injectVoucherBottomSheetDialog(VoucherBottomSheetDialog voucherBottomSheetDialog);
}
