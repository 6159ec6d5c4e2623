/*
 * Builds CategoryListViewModel instances for Dagger from eight providers supplied at construction.
 * get() resolves every provider at call time and passes the values, in constructor order, to
 * newInstance, which calls the view model's constructor directly. No instance is stored, so each
 * get() returns a new view model. The static create and newInstance methods let callers build the
 * factory, or a single view model from ready values, without going through the other. The
 * qualifier metadata names ApplicationContext and BaseQualifier as qualifiers used by these
 * bindings.
 */
package kr.solvavik.abouthere.ui.category;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.analytics.HackleManager;
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.common.domain.usecase.DataStoreUseCase;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * An empty ScopeMetadata marks the binding as unscoped, which agrees with get() constructing a
 * fresh object on every call.
 */
@DaggerGenerated
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@ScopeMetadata
public final class CategoryListViewModel_Factory implements Factory<CategoryListViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  public final Provider<GCLocationManager> gcLocationManagerProvider;

  public final Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<HackleManager> hackleManagerProvider;

  public final Provider<DataStoreUseCase> dataStoreUseCaseProvider;

  // The constructor only stores the providers; none is asked for a value until get() runs, so
  // building the factory does not create any dependency.
  public CategoryListViewModel_Factory(Provider<Context> contextProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider,
      Provider<GCLocationManager> gcLocationManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<HackleManager> hackleManagerProvider,
      Provider<DataStoreUseCase> dataStoreUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.firebaseActionProvider = firebaseActionProvider;
    this.gcLocationManagerProvider = gcLocationManagerProvider;
    this.roomCalendarUseCaseProvider = roomCalendarUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.hackleManagerProvider = hackleManagerProvider;
    this.dataStoreUseCaseProvider = dataStoreUseCaseProvider;
  }

  // Each call resolves all eight providers again. For example, two get() calls give two distinct
  // view models, sharing a dependency only if that provider itself returns the same object.
  @Override
  public CategoryListViewModel get() {
    return newInstance(contextProvider.get(), userManagerProvider.get(), firebaseActionProvider.get(), gcLocationManagerProvider.get(), roomCalendarUseCaseProvider.get(), preferencesManagerProvider.get(), hackleManagerProvider.get(), dataStoreUseCaseProvider.get());
  }

  // Static counterpart of the constructor, with the same argument order.
  public static CategoryListViewModel_Factory create(Provider<Context> contextProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider,
      Provider<GCLocationManager> gcLocationManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<HackleManager> hackleManagerProvider,
      Provider<DataStoreUseCase> dataStoreUseCaseProvider) {
    return new CategoryListViewModel_Factory(contextProvider, userManagerProvider, firebaseActionProvider, gcLocationManagerProvider, roomCalendarUseCaseProvider, preferencesManagerProvider, hackleManagerProvider, dataStoreUseCaseProvider);
  }

  // Argument order mirrors the CategoryListViewModel constructor. All eight parameter types
  // differ, so a reordering mistake is caught at compile time.
  public static CategoryListViewModel newInstance(Context context, IUserManager userManager,
      FirebaseAction firebaseAction, GCLocationManager gcLocationManager,
      RoomCalendarUseCase roomCalendarUseCase, PreferencesManager preferencesManager,
      HackleManager hackleManager, DataStoreUseCase dataStoreUseCase) {
    return new CategoryListViewModel(context, userManager, firebaseAction, gcLocationManager, roomCalendarUseCase, preferencesManager, hackleManager, dataStoreUseCase);
  }
}
