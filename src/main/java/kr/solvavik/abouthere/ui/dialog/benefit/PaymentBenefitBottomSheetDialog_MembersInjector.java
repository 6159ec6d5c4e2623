/*
 * Fills the dialog's analytics and toast manager fields from two providers. injectMembers asks
 * each provider for a value at call time and assigns the analytics manager before the toast
 * manager. The static setters can also be called with values that are already built.
 */
package kr.solvavik.abouthere.ui.dialog.benefit;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;

@QualifierMetadata
@DaggerGenerated
public final class PaymentBenefitBottomSheetDialog_MembersInjector implements MembersInjector<PaymentBenefitBottomSheetDialog> {
  /**
   * Asked again on every injectMembers call, so whether instances are shared depends on how the
   * provider is scoped.
   */
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public PaymentBenefitBottomSheetDialog_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ToastManager> toastManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
  }

  /**
   * Static path to the same injector the constructor builds.
   */
  public static MembersInjector<PaymentBenefitBottomSheetDialog> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ToastManager> toastManagerProvider) {
    return new PaymentBenefitBottomSheetDialog_MembersInjector(analyticsManagerProvider, toastManagerProvider);
  }

  @Override
  public void injectMembers(PaymentBenefitBottomSheetDialog instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectToastManager(instance, toastManagerProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.dialog.benefit.PaymentBenefitBottomSheetDialog.analyticsManager")
  public static void injectAnalyticsManager(PaymentBenefitBottomSheetDialog instance,
      AnalyticsManager analyticsManager) {
    // Plain field writes, so both fields must be non-private and visible within this package.
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.dialog.benefit.PaymentBenefitBottomSheetDialog.toastManager")
  public static void injectToastManager(PaymentBenefitBottomSheetDialog instance,
      ToastManager toastManager) {
    instance.toastManager = toastManager;
  }
}
