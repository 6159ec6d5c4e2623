/*
 * Builds CouponCodeViewModel for Dagger from two providers, a toast manager and the V1 repository.
 * get() pulls one value from each provider and passes them to the constructor through
 * newInstance().
 */
package kr.solvavik.abouthere.ui.coupon.code;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.di.repository.V1Repository;

@DaggerGenerated
public final class CouponCodeViewModel_Factory implements Factory<CouponCodeViewModel> {
  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<V1Repository> v1RepositoryProvider;

  public CouponCodeViewModel_Factory(Provider<ToastManager> toastManagerProvider,
      Provider<V1Repository> v1RepositoryProvider) {
    this.toastManagerProvider = toastManagerProvider;
    this.v1RepositoryProvider = v1RepositoryProvider;
  }

  @Override
  public CouponCodeViewModel get() {
    // Each call asks both providers again and returns a new view model; whether those dependencies
    // are shared depends on the providers' scopes.
    return newInstance(toastManagerProvider.get(), v1RepositoryProvider.get());
  }

  /**
   * Static entry point that only stores the providers; nothing is resolved until get().
   */
  public static CouponCodeViewModel_Factory create(Provider<ToastManager> toastManagerProvider,
      Provider<V1Repository> v1RepositoryProvider) {
    return new CouponCodeViewModel_Factory(toastManagerProvider, v1RepositoryProvider);
  }

  /**
   * Usable directly when the dependencies are already at hand.
   */
  public static CouponCodeViewModel newInstance(ToastManager toastManager, V1Repository v1Repository) {
    return new CouponCodeViewModel(toastManager, v1Repository);
  }
}
