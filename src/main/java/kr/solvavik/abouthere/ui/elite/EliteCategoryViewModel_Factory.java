/*
 * Builds EliteCategoryViewModel instances. The factory keeps six providers, the first of which is
 * for an application Context. get() asks each provider for a value in order and passes the values
 * to newInstance, which invokes the view model constructor. No scope is recorded, so every get()
 * produces a separate view model.
 */
package kr.solvavik.abouthere.ui.elite;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.ScheduleManager;
import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.base.remote.repository.V5Repository;
import kr.solvavik.abouthere.base.usecase.AddressUseCase;
import kr.solvavik.abouthere.common.local.dao.LocationDao;

/**
 * The ApplicationContext qualifier means the Context dependency is the application context, not an
 * activity's.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EliteCategoryViewModel_Factory implements Factory<EliteCategoryViewModel> {
  // Resolved under the ApplicationContext qualifier, so it yields the application context rather
  // than any activity.
  public final Provider<Context> contextProvider;

  public final Provider<GCLocationManager> gcLocationManagerProvider;

  public final Provider<V5Repository> v5RepositoryProvider;

  public final Provider<LocationDao> locationDaoProvider;

  public final Provider<ScheduleManager> scheduleManagerProvider;

  public final Provider<AddressUseCase> addressUseCaseProvider;

  public EliteCategoryViewModel_Factory(Provider<Context> contextProvider,
      Provider<GCLocationManager> gcLocationManagerProvider,
      Provider<V5Repository> v5RepositoryProvider, Provider<LocationDao> locationDaoProvider,
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<AddressUseCase> addressUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.gcLocationManagerProvider = gcLocationManagerProvider;
    this.v5RepositoryProvider = v5RepositoryProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.scheduleManagerProvider = scheduleManagerProvider;
    this.addressUseCaseProvider = addressUseCaseProvider;
  }

  // Providers are called in constructor order. If one throws, creation stops before the
  // constructor runs, and no partial view model is returned.
  @Override
  public EliteCategoryViewModel get() {
    return newInstance(contextProvider.get(), gcLocationManagerProvider.get(), v5RepositoryProvider.get(), locationDaoProvider.get(), scheduleManagerProvider.get(), addressUseCaseProvider.get());
  }

  // Static counterpart of the constructor with identical parameters in identical order.
  public static EliteCategoryViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GCLocationManager> gcLocationManagerProvider,
      Provider<V5Repository> v5RepositoryProvider, Provider<LocationDao> locationDaoProvider,
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<AddressUseCase> addressUseCaseProvider) {
    return new EliteCategoryViewModel_Factory(contextProvider, gcLocationManagerProvider, v5RepositoryProvider, locationDaoProvider, scheduleManagerProvider, addressUseCaseProvider);
  }

  // Accepts dependencies that are already resolved and calls the constructor directly, skipping
  // the providers. Its parameters must track the view model constructor.
  public static EliteCategoryViewModel newInstance(Context context,
      GCLocationManager gcLocationManager, V5Repository v5Repository, LocationDao locationDao,
      ScheduleManager scheduleManager, AddressUseCase addressUseCase) {
    return new EliteCategoryViewModel(context, gcLocationManager, v5Repository, locationDao, scheduleManager, addressUseCase);
  }
}
