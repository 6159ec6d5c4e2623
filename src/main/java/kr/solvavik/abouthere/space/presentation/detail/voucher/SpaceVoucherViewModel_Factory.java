/*
 * Builds SpaceVoucherViewModel for Dagger from five providers. The constructor and create only
 * store the providers, so nothing is resolved until get runs; get then calls each provider once,
 * in constructor order, and passes the results to newInstance. Every call to get produces a new
 * view model with freshly fetched dependencies.
 */
package kr.solvavik.abouthere.space.presentation.detail.voucher;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AmplitudeManager;
import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.space.domain.repository.CouponRepository;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class SpaceVoucherViewModel_Factory implements Factory<SpaceVoucherViewModel> {
  /**
   * Providers are kept instead of values so that each dependency is resolved only when get is
   * called.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CouponRepository> couponRepositoryProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<AmplitudeManager> amplitudeManagerProvider;

  public SpaceVoucherViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.analyticsActionProvider = analyticsActionProvider;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
  }

  @Override
  public SpaceVoucherViewModel get() {
    // Each argument has a distinct type, so passing them in the wrong order fails to compile
    // rather than silently mixing values.
    return newInstance(savedStateHandleProvider.get(), couponRepositoryProvider.get(), toastManagerProvider.get(), analyticsActionProvider.get(), amplitudeManagerProvider.get());
  }

  public static SpaceVoucherViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider) {
    return new SpaceVoucherViewModel_Factory(savedStateHandleProvider, couponRepositoryProvider, toastManagerProvider, analyticsActionProvider, amplitudeManagerProvider);
  }

  /**
   * This is the only place the constructor is called. Callers that already hold the five values
   * can use it directly and skip the providers.
   */
  public static SpaceVoucherViewModel newInstance(SavedStateHandle savedStateHandle,
      CouponRepository couponRepository, ToastManager toastManager,
      AnalyticsAction analyticsAction, AmplitudeManager amplitudeManager) {
    return new SpaceVoucherViewModel(savedStateHandle, couponRepository, toastManager, analyticsAction, amplitudeManager);
  }
}
