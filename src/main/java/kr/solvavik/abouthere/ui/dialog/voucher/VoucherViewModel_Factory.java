/*
 * Builds VoucherViewModel instances for Dagger from providers of a coupon repository, a user
 * manager and a toast manager. The constructor or create stores the providers; get resolves each
 * one at call time and passes the three values to newInstance, which calls the view-model
 * constructor in that fixed order.
 */
package kr.solvavik.abouthere.ui.dialog.voucher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.di.repository.CouponsRepository;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class VoucherViewModel_Factory implements Factory<VoucherViewModel> {
  public final Provider<CouponsRepository> couponsRepositoryProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public VoucherViewModel_Factory(Provider<CouponsRepository> couponsRepositoryProvider,
      Provider<IUserManager> userManagerProvider, Provider<ToastManager> toastManagerProvider) {
    this.couponsRepositoryProvider = couponsRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
  }

  @Override
  public VoucherViewModel get() {
    // Providers are resolved on every call, so each get builds a new view model and nothing is
    // cached here.
    return newInstance(couponsRepositoryProvider.get(), userManagerProvider.get(), toastManagerProvider.get());
  }

  public static VoucherViewModel_Factory create(
      Provider<CouponsRepository> couponsRepositoryProvider,
      Provider<IUserManager> userManagerProvider, Provider<ToastManager> toastManagerProvider) {
    return new VoucherViewModel_Factory(couponsRepositoryProvider, userManagerProvider, toastManagerProvider);
  }

  /**
   * Static so code that already holds the three values can build the view model without going
   * through the providers.
   */
  public static VoucherViewModel newInstance(CouponsRepository couponsRepository,
      IUserManager userManager, ToastManager toastManager) {
    return new VoucherViewModel(couponsRepository, userManager, toastManager);
  }
}
