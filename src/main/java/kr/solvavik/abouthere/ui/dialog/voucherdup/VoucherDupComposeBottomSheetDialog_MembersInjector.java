/*
 * Fills the injected fields of VoucherDupComposeBottomSheetDialog from five Dagger providers.
 * create or the constructor stores the providers, and injectMembers resolves each with get and
 * passes it to a static setter. The dialog manager field belongs to the
 * ComposeBottomSheetDialogFragment base, so its setter is called on that class's injector, while
 * the four fields declared on this dialog use setters here.
 */
package kr.solvavik.abouthere.ui.dialog.voucherdup;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.analytics.HackleManager;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.ui.compose.ComposeBottomSheetDialogFragment_MembersInjector;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;

@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class VoucherDupComposeBottomSheetDialog_MembersInjector implements MembersInjector<VoucherDupComposeBottomSheetDialog> {
  /**
   * Each provider is kept and resolved only inside injectMembers, so bindings are looked up at
   * injection time rather than at construction.
   */
  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<HackleManager> hackleManagerProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  public VoucherDupComposeBottomSheetDialog_MembersInjector(
      Provider<IDialogManager> dialogManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ToastManager> toastManagerProvider, Provider<HackleManager> hackleManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.hackleManagerProvider = hackleManagerProvider;
    this.firebaseActionProvider = firebaseActionProvider;
  }

  public static MembersInjector<VoucherDupComposeBottomSheetDialog> create(
      Provider<IDialogManager> dialogManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ToastManager> toastManagerProvider, Provider<HackleManager> hackleManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    return new VoucherDupComposeBottomSheetDialog_MembersInjector(dialogManagerProvider, analyticsManagerProvider, toastManagerProvider, hackleManagerProvider, firebaseActionProvider);
  }

  @Override
  public void injectMembers(VoucherDupComposeBottomSheetDialog instance) {
    // The base-class field is set first, ahead of this class's own fields, following Dagger's
    // supertype-before-subtype injection order.
    ComposeBottomSheetDialogFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectToastManager(instance, toastManagerProvider.get());
    injectHackleManager(instance, hackleManagerProvider.get());
    injectFirebase(instance, firebaseActionProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.dialog.voucherdup.VoucherDupComposeBottomSheetDialog.analyticsManager")
  public static void injectAnalyticsManager(VoucherDupComposeBottomSheetDialog instance,
      AnalyticsManager analyticsManager) {
    // Assigns the field directly, so it must be visible from this package rather than private.
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.dialog.voucherdup.VoucherDupComposeBottomSheetDialog.toastManager")
  public static void injectToastManager(VoucherDupComposeBottomSheetDialog instance,
      ToastManager toastManager) {
    instance.toastManager = toastManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.dialog.voucherdup.VoucherDupComposeBottomSheetDialog.hackleManager")
  public static void injectHackleManager(VoucherDupComposeBottomSheetDialog instance,
      HackleManager hackleManager) {
    // Can be called alone to set just this field without touching the others.
    instance.hackleManager = hackleManager;
  }

  /**
   * The qualifier selects which FirebaseAction binding fills this field, so an unqualified binding
   * of the same type is not used.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.dialog.voucherdup.VoucherDupComposeBottomSheetDialog.firebase")
  @BaseQualifier
  public static void injectFirebase(VoucherDupComposeBottomSheetDialog instance,
      FirebaseAction firebase) {
    instance.firebase = firebase;
  }
}
