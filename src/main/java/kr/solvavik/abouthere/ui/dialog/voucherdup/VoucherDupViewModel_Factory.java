/*
 * Builds VoucherDupViewModel instances for Dagger from five providers: coupon repository, saved
 * state handle, Hackle manager, Firebase action and user manager. The constructor or create stores
 * them; get resolves each at call time, and newInstance passes the values to the view-model
 * constructor in exactly that order.
 */
package kr.solvavik.abouthere.ui.dialog.voucherdup;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.analytics.HackleManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.di.repository.CouponsRepository;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class VoucherDupViewModel_Factory implements Factory<VoucherDupViewModel> {
  public final Provider<CouponsRepository> couponsRepositoryProvider;

  /**
   * Hilt provides the SavedStateHandle in the view-model component, so each view model gets the
   * handle tied to its own owner.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<HackleManager> hackleManagerProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  /**
   * Only stores the providers; none is queried until get.
   */
  public VoucherDupViewModel_Factory(
      Provider<CouponsRepository> couponsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HackleManager> hackleManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider,
      Provider<IUserManager> userManagerProvider) {
    this.couponsRepositoryProvider = couponsRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.hackleManagerProvider = hackleManagerProvider;
    this.firebaseActionProvider = firebaseActionProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public VoucherDupViewModel get() {
    // No caching: each get resolves all five providers and returns a new view model.
    return newInstance(couponsRepositoryProvider.get(), savedStateHandleProvider.get(), hackleManagerProvider.get(), firebaseActionProvider.get(), userManagerProvider.get());
  }

  public static VoucherDupViewModel_Factory create(
      Provider<CouponsRepository> couponsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HackleManager> hackleManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider,
      Provider<IUserManager> userManagerProvider) {
    return new VoucherDupViewModel_Factory(couponsRepositoryProvider, savedStateHandleProvider, hackleManagerProvider, firebaseActionProvider, userManagerProvider);
  }

  /**
   * Static so callers already holding the five values can build the view model directly, bypassing
   * the providers.
   */
  public static VoucherDupViewModel newInstance(CouponsRepository couponsRepository,
      SavedStateHandle savedStateHandle, HackleManager hackleManager,
      FirebaseAction firebaseAction, IUserManager userManager) {
    return new VoucherDupViewModel(couponsRepository, savedStateHandle, hackleManager, firebaseAction, userManager);
  }
}
