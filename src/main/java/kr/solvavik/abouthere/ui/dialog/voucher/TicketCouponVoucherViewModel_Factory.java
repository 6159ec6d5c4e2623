/*
 * Builds TicketCouponVoucherViewModel instances from four providers: toast, user, coupons
 * repository and Amplitude manager. get() fetches one value from each provider and passes them to
 * newInstance, which calls the constructor. create only stores the providers, so no dependency is
 * resolved until the first get().
 */
package kr.solvavik.abouthere.ui.dialog.voucher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AmplitudeManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.di.repository.CouponsRepository;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class TicketCouponVoucherViewModel_Factory implements Factory<TicketCouponVoucherViewModel> {
  /**
   * The four provider fields are final and set once in the constructor.
   */
  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<CouponsRepository> couponsRepositoryProvider;

  public final Provider<AmplitudeManager> amplitudeManagerProvider;

  public TicketCouponVoucherViewModel_Factory(Provider<ToastManager> toastManagerProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<CouponsRepository> couponsRepositoryProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider) {
    this.toastManagerProvider = toastManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.couponsRepositoryProvider = couponsRepositoryProvider;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
  }

  @Override
  public TicketCouponVoucherViewModel get() {
    // Every call builds a new view model with no caching. The argument order toast, user, coupons,
    // amplitude must match the constructor, or the types will not line up.
    return newInstance(toastManagerProvider.get(), userManagerProvider.get(), couponsRepositoryProvider.get(), amplitudeManagerProvider.get());
  }

  public static TicketCouponVoucherViewModel_Factory create(
      Provider<ToastManager> toastManagerProvider, Provider<IUserManager> userManagerProvider,
      Provider<CouponsRepository> couponsRepositoryProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider) {
    // Keeps the same parameter order as the constructor above.
    return new TicketCouponVoucherViewModel_Factory(toastManagerProvider, userManagerProvider, couponsRepositoryProvider, amplitudeManagerProvider);
  }

  public static TicketCouponVoucherViewModel newInstance(ToastManager toastManager,
      IUserManager userManager, CouponsRepository couponsRepository,
      AmplitudeManager amplitudeManager) {
    // Lets a caller that already holds all four dependencies build the view model without
    // providers.
    return new TicketCouponVoucherViewModel(toastManager, userManager, couponsRepository, amplitudeManager);
  }
}
