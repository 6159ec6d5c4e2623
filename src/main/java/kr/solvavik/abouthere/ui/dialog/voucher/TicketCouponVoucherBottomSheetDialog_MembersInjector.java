/*
 * Injects two fields of a TicketCouponVoucherBottomSheetDialog from two providers held since
 * construction. injectMembers pulls one value from each provider and hands it to a static setter,
 * which assigns it directly to the dialog. The setters are static so they can also be called with
 * ready values and no provider.
 */
package kr.solvavik.abouthere.ui.dialog.voucher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;

@QualifierMetadata
@DaggerGenerated
public final class TicketCouponVoucherBottomSheetDialog_MembersInjector implements MembersInjector<TicketCouponVoucherBottomSheetDialog> {
  /**
   * Supplies the dialog's analyticsManager field, which is asked for a value on each injectMembers
   * call.
   */
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Supplies the dialog's toastManager field in the same way.
   */
  public final Provider<ToastManager> toastManagerProvider;

  public TicketCouponVoucherBottomSheetDialog_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ToastManager> toastManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
  }

  public static MembersInjector<TicketCouponVoucherBottomSheetDialog> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ToastManager> toastManagerProvider) {
    return new TicketCouponVoucherBottomSheetDialog_MembersInjector(analyticsManagerProvider, toastManagerProvider);
  }

  @Override
  public void injectMembers(TicketCouponVoucherBottomSheetDialog instance) {
    // Analytics is set before toast. Each call fetches fresh values, so the scope of each provider
    // decides whether dialogs share instances.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectToastManager(instance, toastManagerProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.dialog.voucher.TicketCouponVoucherBottomSheetDialog.analyticsManager")
  public static void injectAnalyticsManager(TicketCouponVoucherBottomSheetDialog instance,
      AnalyticsManager analyticsManager) {
    // A direct field write, which requires analyticsManager to be accessible from this package.
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.dialog.voucher.TicketCouponVoucherBottomSheetDialog.toastManager")
  public static void injectToastManager(TicketCouponVoucherBottomSheetDialog instance,
      ToastManager toastManager) {
    // Likewise requires toastManager to be non-private for this assignment.
    instance.toastManager = toastManager;
  }
}
