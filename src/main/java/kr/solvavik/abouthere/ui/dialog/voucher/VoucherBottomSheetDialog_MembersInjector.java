/*
 * Fills the three injected fields of VoucherBottomSheetDialog from Dagger providers. create or the
 * constructor captures the providers, and injectMembers calls get on each and hands the result to
 * a static setter that assigns the field directly. The static setters can also be called on their
 * own to set a single field.
 */
package kr.solvavik.abouthere.ui.dialog.voucher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;

@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class VoucherBottomSheetDialog_MembersInjector implements MembersInjector<VoucherBottomSheetDialog> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  public VoucherBottomSheetDialog_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.firebaseActionProvider = firebaseActionProvider;
  }

  public static MembersInjector<VoucherBottomSheetDialog> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    return new VoucherBottomSheetDialog_MembersInjector(analyticsManagerProvider, toastManagerProvider, firebaseActionProvider);
  }

  /**
   * Each provider is queried again on every call, so unscoped bindings yield fresh objects for
   * each injected dialog; the order is analytics, toast, then Firebase.
   */
  @Override
  public void injectMembers(VoucherBottomSheetDialog instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectToastManager(instance, toastManagerProvider.get());
    injectFirebase(instance, firebaseActionProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.dialog.voucher.VoucherBottomSheetDialog.analyticsManager")
  public static void injectAnalyticsManager(VoucherBottomSheetDialog instance,
      AnalyticsManager analyticsManager) {
    // Writes straight to the field, so that field must not be private in the dialog class.
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.dialog.voucher.VoucherBottomSheetDialog.toastManager")
  public static void injectToastManager(VoucherBottomSheetDialog instance,
      ToastManager toastManager) {
    instance.toastManager = toastManager;
  }

  /**
   * The qualifier marks which FirebaseAction binding is required, so an unqualified binding of the
   * same type is not used here.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.dialog.voucher.VoucherBottomSheetDialog.firebase")
  @BaseQualifier
  public static void injectFirebase(VoucherBottomSheetDialog instance, FirebaseAction firebase) {
    instance.firebase = firebase;
  }
}
