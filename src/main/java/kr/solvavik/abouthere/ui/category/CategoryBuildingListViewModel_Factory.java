/*
 * Builds CategoryBuildingListViewModel objects from eight providers. get() asks every provider for
 * a value and hands the values, in constructor order, to newInstance. newInstance calls the view
 * model's constructor directly, and create only wraps the providers in a new factory. The factory
 * caches nothing, so each get() returns a new view model.
 */
package kr.solvavik.abouthere.ui.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.analytics.HackleManager;
import kr.solvavik.abouthere.base.domain.IFilterUseCase;
import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.base.remote.repository.V5Repository;
import kr.solvavik.abouthere.common.local.dao.WishDao;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * ScopeMetadata names no scope, so the factory keeps no instance between calls. QualifierMetadata
 * records that BaseQualifier is used on at least one of the view model's constructor parameters.
 */
@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class CategoryBuildingListViewModel_Factory implements Factory<CategoryBuildingListViewModel> {
  /**
   * Providers for the view model's constructor arguments. Each is public and final and is read
   * only inside get().
   */
  public final Provider<V5Repository> repositoryProvider;

  public final Provider<WishDao> wishDaoProvider;

  public final Provider<GCLocationManager> locationManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<IFilterUseCase> filterUseCaseProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<HackleManager> hackleManagerProvider;

  /**
   * Keeps the providers without calling them, so creating the factory builds no dependency.
   */
  public CategoryBuildingListViewModel_Factory(Provider<V5Repository> repositoryProvider,
      Provider<WishDao> wishDaoProvider, Provider<GCLocationManager> locationManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IFilterUseCase> filterUseCaseProvider,
      Provider<FirebaseAction> firebaseActionProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<HackleManager> hackleManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.wishDaoProvider = wishDaoProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.filterUseCaseProvider = filterUseCaseProvider;
    this.firebaseActionProvider = firebaseActionProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.hackleManagerProvider = hackleManagerProvider;
  }

  /**
   * Each call draws fresh values from all eight providers before constructing the view model.
   * Whether those values are shared between view models depends on each binding's scope.
   */
  @Override
  public CategoryBuildingListViewModel get() {
    return newInstance(repositoryProvider.get(), wishDaoProvider.get(), locationManagerProvider.get(), preferencesManagerProvider.get(), filterUseCaseProvider.get(), firebaseActionProvider.get(), analyticsManagerProvider.get(), hackleManagerProvider.get());
  }

  /**
   * Returns a new factory on each call. The arguments go to the constructor in the same order, and
   * no provider is called yet.
   */
  public static CategoryBuildingListViewModel_Factory create(Provider<V5Repository> repositoryProvider,
      Provider<WishDao> wishDaoProvider, Provider<GCLocationManager> locationManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IFilterUseCase> filterUseCaseProvider,
      Provider<FirebaseAction> firebaseActionProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<HackleManager> hackleManagerProvider) {
    return new CategoryBuildingListViewModel_Factory(repositoryProvider, wishDaoProvider, locationManagerProvider, preferencesManagerProvider, filterUseCaseProvider, firebaseActionProvider, analyticsManagerProvider, hackleManagerProvider);
  }

  /**
   * Takes finished dependencies instead of providers and forwards them unchanged to the view
   * model's constructor. This allows a view model to be built without any provider.
   */
  public static CategoryBuildingListViewModel newInstance(V5Repository repository, WishDao wishDao,
      GCLocationManager locationManager, PreferencesManager preferencesManager,
      IFilterUseCase filterUseCase, FirebaseAction firebaseAction,
      AnalyticsManager analyticsManager, HackleManager hackleManager) {
    return new CategoryBuildingListViewModel(repository, wishDao, locationManager, preferencesManager, filterUseCase, firebaseAction, analyticsManager, hackleManager);
  }
}
