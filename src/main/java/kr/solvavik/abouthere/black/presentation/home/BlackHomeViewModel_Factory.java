/*
 * Dagger factory that builds a BlackHomeViewModel from six providers. get resolves every provider
 * in constructor order and passes the values to newInstance, which calls the constructor. create
 * only wraps providers and does not resolve them. Each get call makes a new view model, so any
 * reuse comes from whatever holds the result, not from this factory.
 */
package kr.solvavik.abouthere.black.presentation.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.black.domain.usecase.BlackHomeUseCase;
import kr.solvavik.abouthere.black.domain.usecase.BlackWishUseCase;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * The empty ScopeMetadata means the binding is unscoped, so this factory applies no caching of its
 * own.
 */
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@ScopeMetadata
@DaggerGenerated
public final class BlackHomeViewModel_Factory implements Factory<BlackHomeViewModel> {
  public final Provider<BlackHomeUseCase> blackHomeUseCaseProvider;

  public final Provider<BlackWishUseCase> blackWishUseCaseProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  public BlackHomeViewModel_Factory(Provider<BlackHomeUseCase> blackHomeUseCaseProvider,
      Provider<BlackWishUseCase> blackWishUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    this.blackHomeUseCaseProvider = blackHomeUseCaseProvider;
    this.blackWishUseCaseProvider = blackWishUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.roomCalendarUseCaseProvider = roomCalendarUseCaseProvider;
    this.firebaseActionProvider = firebaseActionProvider;
  }

  /**
   * Example: two get calls produce two distinct BlackHomeViewModel objects, each built from
   * whatever its providers return at that moment.
   */
  @Override
  public BlackHomeViewModel get() {
    return newInstance(blackHomeUseCaseProvider.get(), blackWishUseCaseProvider.get(), preferencesManagerProvider.get(), toastManagerProvider.get(), roomCalendarUseCaseProvider.get(), firebaseActionProvider.get());
  }

  public static BlackHomeViewModel_Factory create(
      Provider<BlackHomeUseCase> blackHomeUseCaseProvider,
      Provider<BlackWishUseCase> blackWishUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    return new BlackHomeViewModel_Factory(blackHomeUseCaseProvider, blackWishUseCaseProvider, preferencesManagerProvider, toastManagerProvider, roomCalendarUseCaseProvider, firebaseActionProvider);
  }

  /**
   * Argument order must match the BlackHomeViewModel constructor; callers that already hold the
   * six values can use this without any Provider.
   */
  public static BlackHomeViewModel newInstance(BlackHomeUseCase blackHomeUseCase,
      BlackWishUseCase blackWishUseCase, PreferencesManager preferencesManager,
      ToastManager toastManager, RoomCalendarUseCase roomCalendarUseCase,
      FirebaseAction firebaseAction) {
    return new BlackHomeViewModel(blackHomeUseCase, blackWishUseCase, preferencesManager, toastManager, roomCalendarUseCase, firebaseAction);
  }
}
