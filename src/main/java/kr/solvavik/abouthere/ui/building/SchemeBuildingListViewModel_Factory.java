/*
 * Builds SchemeBuildingListViewModel instances for Dagger from seven Providers held since
 * construction. get fetches one value from each provider in constructor-parameter order and passes
 * them to newInstance, which calls the ViewModel's constructor. Each get therefore yields a new
 * ViewModel, while whether its dependencies are shared depends on their own bindings. The
 * constructor and create only store providers, so building the factory resolves nothing.
 */
package kr.solvavik.abouthere.ui.building;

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
import kr.solvavik.lib.preference.PreferencesManager;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class SchemeBuildingListViewModel_Factory implements Factory<SchemeBuildingListViewModel> {
  /**
   * Providers stay unresolved until get, so a dependency that cannot be built fails when a
   * ViewModel is requested, not when the factory is created.
   */
  public final Provider<V5Repository> v5RepositoryProvider;

  public final Provider<WishDao> wishDaoProvider;

  public final Provider<GCLocationManager> locationManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<IFilterUseCase> filterUseCaseProvider;

  public final Provider<FirebaseAction> firebaseProvider;

  public final Provider<HackleManager> hackleManagerProvider;

  public SchemeBuildingListViewModel_Factory(Provider<V5Repository> v5RepositoryProvider,
      Provider<WishDao> wishDaoProvider, Provider<GCLocationManager> locationManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IFilterUseCase> filterUseCaseProvider, Provider<FirebaseAction> firebaseProvider,
      Provider<HackleManager> hackleManagerProvider) {
    this.v5RepositoryProvider = v5RepositoryProvider;
    this.wishDaoProvider = wishDaoProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.filterUseCaseProvider = filterUseCaseProvider;
    this.firebaseProvider = firebaseProvider;
    this.hackleManagerProvider = hackleManagerProvider;
  }

  @Override
  public SchemeBuildingListViewModel get() {
    // Arguments are evaluated left to right, so a provider that throws stops construction before
    // the later providers are asked.
    return newInstance(v5RepositoryProvider.get(), wishDaoProvider.get(), locationManagerProvider.get(), preferencesManagerProvider.get(), filterUseCaseProvider.get(), firebaseProvider.get(), hackleManagerProvider.get());
  }

  /**
   * Returns a new factory on each call; there is no shared instance, unlike the key factory's
   * InstanceHolder.
   */
  public static SchemeBuildingListViewModel_Factory create(
      Provider<V5Repository> v5RepositoryProvider, Provider<WishDao> wishDaoProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IFilterUseCase> filterUseCaseProvider, Provider<FirebaseAction> firebaseProvider,
      Provider<HackleManager> hackleManagerProvider) {
    return new SchemeBuildingListViewModel_Factory(v5RepositoryProvider, wishDaoProvider, locationManagerProvider, preferencesManagerProvider, filterUseCaseProvider, firebaseProvider, hackleManagerProvider);
  }

  /**
   * Lets a caller construct the ViewModel from already resolved values without going through the
   * providers. The argument order must match the ViewModel's constructor.
   */
  public static SchemeBuildingListViewModel newInstance(V5Repository v5Repository,
      WishDao wishDao, GCLocationManager locationManager,
      PreferencesManager preferencesManager, IFilterUseCase filterUseCase,
      FirebaseAction firebase, HackleManager hackleManager) {
    return new SchemeBuildingListViewModel(v5Repository, wishDao, locationManager, preferencesManager, filterUseCase, firebase, hackleManager);
  }
}
