/*
 * Builds BlackListViewModel instances from seven providers. These supply an application Context,
 * BlackPLPUseCase, BlackWishUseCase, PreferencesManager, ToastManager, RoomCalendarUseCase and
 * FirebaseAction. create and the constructor only store the providers, so nothing is resolved
 * until get runs. get then resolves every provider and passes the results to newInstance, which
 * calls the view model constructor.
 */
package kr.solvavik.abouthere.black.presentation.list;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.black.domain.usecase.BlackPLPUseCase;
import kr.solvavik.abouthere.black.domain.usecase.BlackWishUseCase;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * The empty ScopeMetadata means the factory is unscoped, so each get call builds a new view model.
 * The qualifier list names ApplicationContext and BaseQualifier because they annotate constructor
 * parameters.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlackListViewModel_Factory implements Factory<BlackListViewModel> {
  // Supplies the application-level Context, as marked by the ApplicationContext qualifier. It does
  // not supply an activity context.
  public final Provider<Context> contextProvider;

  public final Provider<BlackPLPUseCase> blackPLPUseCaseProvider;

  public final Provider<BlackWishUseCase> blackWishUseCaseProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  public BlackListViewModel_Factory(Provider<Context> contextProvider,
      Provider<BlackPLPUseCase> blackPLPUseCaseProvider,
      Provider<BlackWishUseCase> blackWishUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    this.contextProvider = contextProvider;
    this.blackPLPUseCaseProvider = blackPLPUseCaseProvider;
    this.blackWishUseCaseProvider = blackWishUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.roomCalendarUseCaseProvider = roomCalendarUseCaseProvider;
    this.firebaseActionProvider = firebaseActionProvider;
  }

  // Providers are called in constructor-parameter order. If one of them throws, construction stops
  // before the view model exists.
  @Override
  public BlackListViewModel get() {
    return newInstance(contextProvider.get(), blackPLPUseCaseProvider.get(), blackWishUseCaseProvider.get(), preferencesManagerProvider.get(), toastManagerProvider.get(), roomCalendarUseCaseProvider.get(), firebaseActionProvider.get());
  }

  // Static factory equivalent to the constructor; it only wraps the providers and resolves none of
  // them.
  public static BlackListViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BlackPLPUseCase> blackPLPUseCaseProvider,
      Provider<BlackWishUseCase> blackWishUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    return new BlackListViewModel_Factory(contextProvider, blackPLPUseCaseProvider, blackWishUseCaseProvider, preferencesManagerProvider, toastManagerProvider, roomCalendarUseCaseProvider, firebaseActionProvider);
  }

  // Builds the view model from objects that are already available, so a caller holding the
  // dependencies can skip the providers. The argument order follows the BlackListViewModel
  // constructor.
  public static BlackListViewModel newInstance(Context context, BlackPLPUseCase blackPLPUseCase,
      BlackWishUseCase blackWishUseCase, PreferencesManager preferencesManager,
      ToastManager toastManager, RoomCalendarUseCase roomCalendarUseCase,
      FirebaseAction firebaseAction) {
    return new BlackListViewModel(context, blackPLPUseCase, blackWishUseCase, preferencesManager, toastManager, roomCalendarUseCase, firebaseAction);
  }
}
