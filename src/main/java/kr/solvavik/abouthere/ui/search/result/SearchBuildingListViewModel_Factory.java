/*
 * Builds SearchBuildingListViewModel instances from nine providers. get pulls one value from each
 * provider and hands them to newInstance, which calls the ViewModel constructor. create and the
 * constructor only store providers. Nothing here caches the result, so each get call returns a new
 * ViewModel.
 */
package kr.solvavik.abouthere.ui.search.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.analytics.HackleManager;
import kr.solvavik.abouthere.base.domain.IFilterUseCase;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.base.remote.repository.V5Repository;
import kr.solvavik.abouthere.common.local.dao.WishDao;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * Records that one constructor dependency carries the base qualifier; the empty scope metadata
 * means this factory applies no scope to the ViewModel.
 */
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@ScopeMetadata
@DaggerGenerated
public final class SearchBuildingListViewModel_Factory implements Factory<SearchBuildingListViewModel> {
  public final Provider<V5Repository> v5RepositoryProvider;

  public final Provider<WishDao> wishDaoProvider;

  public final Provider<PreferencesManager> prefManagerProvider;

  public final Provider<GCLocationManager> locationManagerProvider;

  public final Provider<IFilterUseCase> filterUseCaseProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<HackleManager> hackleManagerProvider;

  /**
   * Stores providers only; dependencies are resolved at each get call, not here.
   */
  public SearchBuildingListViewModel_Factory(Provider<V5Repository> v5RepositoryProvider,
      Provider<WishDao> wishDaoProvider, Provider<PreferencesManager> prefManagerProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<IFilterUseCase> filterUseCaseProvider,
      Provider<FirebaseAction> firebaseActionProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<HackleManager> hackleManagerProvider) {
    this.v5RepositoryProvider = v5RepositoryProvider;
    this.wishDaoProvider = wishDaoProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.filterUseCaseProvider = filterUseCaseProvider;
    this.firebaseActionProvider = firebaseActionProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.hackleManagerProvider = hackleManagerProvider;
  }

  @Override
  public SearchBuildingListViewModel get() {
    // Calls every provider once per get, in newInstance's parameter order. For example, two get
    // calls make two ViewModels and two calls on each of the nine providers.
    return newInstance(v5RepositoryProvider.get(), wishDaoProvider.get(), prefManagerProvider.get(), locationManagerProvider.get(), filterUseCaseProvider.get(), firebaseActionProvider.get(), analyticsManagerProvider.get(), eventBusProvider.get(), hackleManagerProvider.get());
  }

  /**
   * Static creation entry; builds the factory without fetching any dependency.
   */
  public static SearchBuildingListViewModel_Factory create(
      Provider<V5Repository> v5RepositoryProvider, Provider<WishDao> wishDaoProvider,
      Provider<PreferencesManager> prefManagerProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<IFilterUseCase> filterUseCaseProvider,
      Provider<FirebaseAction> firebaseActionProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<HackleManager> hackleManagerProvider) {
    return new SearchBuildingListViewModel_Factory(v5RepositoryProvider, wishDaoProvider, prefManagerProvider, locationManagerProvider, filterUseCaseProvider, firebaseActionProvider, analyticsManagerProvider, eventBusProvider, hackleManagerProvider);
  }

  /**
   * Constructs the ViewModel from values already resolved, without touching any provider; the
   * arguments are passed in the same order to the constructor.
   */
  public static SearchBuildingListViewModel newInstance(V5Repository v5Repository, WishDao wishDao,
      PreferencesManager prefManager, GCLocationManager locationManager,
      IFilterUseCase filterUseCase, FirebaseAction firebaseAction,
      AnalyticsManager analyticsManager, EventBus eventBus, HackleManager hackleManager) {
    return new SearchBuildingListViewModel(v5Repository, wishDao, prefManager, locationManager, filterUseCase, firebaseAction, analyticsManager, eventBus, hackleManager);
  }
}
