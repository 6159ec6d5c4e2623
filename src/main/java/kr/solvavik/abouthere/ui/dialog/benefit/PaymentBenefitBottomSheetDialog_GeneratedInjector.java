/*
 * Entry point installed in the fragment component; the Hilt base class casts its component to this
 * interface and calls its one method to inject the dialog.
 */
package kr.solvavik.abouthere.ui.dialog.benefit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentBenefitBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentBenefitBottomSheetDialog_GeneratedInjector {
  void injectPaymentBenefitBottomSheetDialog(PaymentBenefitBottomSheetDialog paymentBenefitBottomSheetDialog);
}
