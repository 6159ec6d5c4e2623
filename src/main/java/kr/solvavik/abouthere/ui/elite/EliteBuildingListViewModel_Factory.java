/*
 * Builds EliteBuildingListViewModel instances for Dagger. The factory holds six providers. get()
 * draws a fresh value from each in constructor order and passes them to newInstance, which calls
 * the view model's constructor. The static create and newInstance let a caller build either the
 * factory from providers or the view model from ready values.
 */
package kr.solvavik.abouthere.ui.elite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.base.domain.IFilterUseCase;
import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.base.remote.repository.V5Repository;
import kr.solvavik.abouthere.common.local.dao.WishDao;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * The BaseQualifier entry shows that at least one constructor dependency is requested under that
 * qualifier. No scope is recorded, so the view model is not cached here.
 */
@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EliteBuildingListViewModel_Factory implements Factory<EliteBuildingListViewModel> {
  // Providers are stored, not resolved. No dependency is fetched until get() is called.
  public final Provider<V5Repository> v5RepositoryProvider;

  public final Provider<WishDao> wishDaoProvider;

  public final Provider<GCLocationManager> gcLocationManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<IFilterUseCase> filterUseCaseProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  public EliteBuildingListViewModel_Factory(Provider<V5Repository> v5RepositoryProvider,
      Provider<WishDao> wishDaoProvider, Provider<GCLocationManager> gcLocationManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IFilterUseCase> filterUseCaseProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    this.v5RepositoryProvider = v5RepositoryProvider;
    this.wishDaoProvider = wishDaoProvider;
    this.gcLocationManagerProvider = gcLocationManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.filterUseCaseProvider = filterUseCaseProvider;
    this.firebaseActionProvider = firebaseActionProvider;
  }

  // Each call builds a new view model. Keeping a single instance is left to whatever holds this
  // factory.
  @Override
  public EliteBuildingListViewModel get() {
    return newInstance(v5RepositoryProvider.get(), wishDaoProvider.get(), gcLocationManagerProvider.get(), preferencesManagerProvider.get(), filterUseCaseProvider.get(), firebaseActionProvider.get());
  }

  // Static counterpart of the constructor; it takes the providers in the same order.
  public static EliteBuildingListViewModel_Factory create(Provider<V5Repository> v5RepositoryProvider,
      Provider<WishDao> wishDaoProvider, Provider<GCLocationManager> gcLocationManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IFilterUseCase> filterUseCaseProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    return new EliteBuildingListViewModel_Factory(v5RepositoryProvider, wishDaoProvider, gcLocationManagerProvider, preferencesManagerProvider, filterUseCaseProvider, firebaseActionProvider);
  }

  // Takes ready values instead of providers. Its parameters mirror the view model constructor one
  // for one, so a new constructor dependency must be added here as well.
  public static EliteBuildingListViewModel newInstance(V5Repository v5Repository,
      WishDao wishDao, GCLocationManager gcLocationManager,
      PreferencesManager preferencesManager, IFilterUseCase filterUseCase,
      FirebaseAction firebaseAction) {
    return new EliteBuildingListViewModel(v5Repository, wishDao, gcLocationManager, preferencesManager, filterUseCase, firebaseAction);
  }
}
