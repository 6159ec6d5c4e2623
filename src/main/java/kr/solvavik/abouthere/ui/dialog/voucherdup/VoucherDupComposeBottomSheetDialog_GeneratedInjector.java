/*
 * Hilt entry point in the fragment component whose single method injects a
 * VoucherDupComposeBottomSheetDialog; the Hilt base class casts its component to this type inside
 * injectIfNeeded.
 */
package kr.solvavik.abouthere.ui.dialog.voucherdup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VoucherDupComposeBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VoucherDupComposeBottomSheetDialog_GeneratedInjector {
  void injectVoucherDupComposeBottomSheetDialog(
      VoucherDupComposeBottomSheetDialog voucherDupComposeBottomSheetDialog);
}
