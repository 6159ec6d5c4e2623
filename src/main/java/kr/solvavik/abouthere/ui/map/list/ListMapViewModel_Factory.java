/*
 * Builds ListMapViewModel from twelve providers. The constructor or create stores the providers.
 * Each get() resolves all twelve in constructor order and passes them to newInstance, which calls
 * the ListMapViewModel constructor, so every get() yields a new view model. newInstance can also
 * be called directly with values already in hand. The qualifier list shows that some dependencies
 * come from ApplicationContext and BaseQualifier bindings rather than plain type bindings.
 */
package kr.solvavik.abouthere.ui.map.list;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.base.remote.repository.V5Repository;
import kr.solvavik.abouthere.base.usecase.AddressUseCase;
import kr.solvavik.abouthere.common.local.dao.WishDao;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;
import kr.solvavik.abouthere.permission.PermissionManager;
import kr.solvavik.lib.preference.PreferencesManager;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
public final class ListMapViewModel_Factory implements Factory<ListMapViewModel> {
  // Filled from the ApplicationContext binding named in the qualifier list, so it carries the
  // application context and not an activity.
  public final Provider<Context> contextProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<GCLocationManager> locationManagerProvider;

  public final Provider<V5Repository> v5RepositoryProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<WishDao> wishDaoProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider;

  public final Provider<AddressUseCase> addressUseCaseProvider;

  // Hilt binds SavedStateHandle in ViewModelComponent, the same component where
  // ListMapViewModel_HiltModules.BindsModule places this view model.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  // Only stores the providers, so nothing is resolved until get(). All twelve parameter types
  // differ, so passing them in the wrong order fails to compile rather than wiring the wrong
  // dependency.
  public ListMapViewModel_Factory(Provider<Context> contextProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<V5Repository> v5RepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<WishDao> wishDaoProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    this.contextProvider = contextProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.v5RepositoryProvider = v5RepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.wishDaoProvider = wishDaoProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.roomCalendarUseCaseProvider = roomCalendarUseCaseProvider;
    this.addressUseCaseProvider = addressUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.firebaseActionProvider = firebaseActionProvider;
  }

  @Override
  public ListMapViewModel get() {
    // Resolves every dependency at call time, in parameter order. A provider that throws aborts
    // construction before newInstance runs.
    return newInstance(contextProvider.get(), permissionManagerProvider.get(), locationManagerProvider.get(), v5RepositoryProvider.get(), preferencesManagerProvider.get(), wishDaoProvider.get(), analyticsManagerProvider.get(), roomCalendarUseCaseProvider.get(), addressUseCaseProvider.get(), savedStateHandleProvider.get(), largeObjectManagerProvider.get(), firebaseActionProvider.get());
  }

  // Static counterpart of the constructor with the same parameter order.
  public static ListMapViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<V5Repository> v5RepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<WishDao> wishDaoProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    return new ListMapViewModel_Factory(contextProvider, permissionManagerProvider, locationManagerProvider, v5RepositoryProvider, preferencesManagerProvider, wishDaoProvider, analyticsManagerProvider, roomCalendarUseCaseProvider, addressUseCaseProvider, savedStateHandleProvider, largeObjectManagerProvider, firebaseActionProvider);
  }

  // Skips the providers: callers pass resolved values straight to the constructor, which is how
  // get() builds each instance.
  public static ListMapViewModel newInstance(Context context,
      PermissionManager permissionManager, GCLocationManager locationManager,
      V5Repository v5Repository, PreferencesManager preferencesManager, WishDao wishDao,
      AnalyticsManager analyticsManager, RoomCalendarUseCase roomCalendarUseCase,
      AddressUseCase addressUseCase, SavedStateHandle savedStateHandle,
      LargeObjectManager largeObjectManager, FirebaseAction firebaseAction) {
    return new ListMapViewModel(context, permissionManager, locationManager, v5Repository, preferencesManager, wishDao, analyticsManager, roomCalendarUseCase, addressUseCase, savedStateHandle, largeObjectManager, firebaseAction);
  }
}
