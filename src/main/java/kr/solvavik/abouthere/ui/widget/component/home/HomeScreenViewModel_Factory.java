/*
 * Builds HomeScreenViewModel from five providers: create wraps them in a factory, get pulls one
 * value from each provider and hands them to newInstance, which calls the constructor. Each get
 * call asks every provider again, so whether the dependencies are shared or new is decided by the
 * providers, not here.
 */
package kr.solvavik.abouthere.ui.widget.component.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.remote.repository.V3Repository;
import kr.solvavik.abouthere.base.remote.repository.V5Repository;
import kr.solvavik.abouthere.common.local.dao.WishDao;
import kr.solvavik.abouthere.di.repository.ExhibitRepository;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class HomeScreenViewModel_Factory implements Factory<HomeScreenViewModel> {
  /**
   * These five providers are read only in get, in constructor order.
   */
  public final Provider<V3Repository> v3RepositoryProvider;

  public final Provider<V5Repository> v5RepositoryProvider;

  public final Provider<WishDao> wishDaoProvider;

  public final Provider<ExhibitRepository> exhibitRepositoryProvider;

  public final Provider<IUserManager> userManagerProvider;

  public HomeScreenViewModel_Factory(Provider<V3Repository> v3RepositoryProvider,
      Provider<V5Repository> v5RepositoryProvider, Provider<WishDao> wishDaoProvider,
      Provider<ExhibitRepository> exhibitRepositoryProvider,
      Provider<IUserManager> userManagerProvider) {
    this.v3RepositoryProvider = v3RepositoryProvider;
    this.v5RepositoryProvider = v5RepositoryProvider;
    this.wishDaoProvider = wishDaoProvider;
    this.exhibitRepositoryProvider = exhibitRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public HomeScreenViewModel get() {
    // Arguments follow the constructor's order: the two repositories, the DAO, the exhibit
    // repository, then the user manager; a change to the constructor signature must change this
    // order too.
    return newInstance(v3RepositoryProvider.get(), v5RepositoryProvider.get(), wishDaoProvider.get(), exhibitRepositoryProvider.get(), userManagerProvider.get());
  }

  /**
   * Static entry point that only stores the providers; no dependency is resolved until get is
   * called.
   */
  public static HomeScreenViewModel_Factory create(
      Provider<V3Repository> v3RepositoryProvider,
      Provider<V5Repository> v5RepositoryProvider, Provider<WishDao> wishDaoProvider,
      Provider<ExhibitRepository> exhibitRepositoryProvider,
      Provider<IUserManager> userManagerProvider) {
    return new HomeScreenViewModel_Factory(v3RepositoryProvider, v5RepositoryProvider, wishDaoProvider, exhibitRepositoryProvider, userManagerProvider);
  }

  /**
   * Lets code that already holds the dependencies build the view model without providers.
   */
  public static HomeScreenViewModel newInstance(V3Repository v3Repository,
      V5Repository v5Repository, WishDao wishDao, ExhibitRepository exhibitRepository,
      IUserManager userManager) {
    return new HomeScreenViewModel(v3Repository, v5Repository, wishDao, exhibitRepository, userManager);
  }
}
