/*
 * Declares the entry point into the fragment component that injects SpaceVoucherBottomSheetDialog;
 * the dialog's inject method casts the component to this interface and calls its single method.
 */
package kr.solvavik.abouthere.space.presentation.detail.voucher;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SpaceVoucherBottomSheetDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SpaceVoucherBottomSheetDialog_GeneratedInjector {
    void injectSpaceVoucherBottomSheetDialog(
            SpaceVoucherBottomSheetDialog spaceVoucherBottomSheetDialog);
}
