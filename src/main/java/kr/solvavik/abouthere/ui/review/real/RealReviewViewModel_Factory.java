/*
 * Builds RealReviewViewModel instances for the DI graph from seven providers. get calls each
 * provider in constructor order and passes the values to newInstance, which calls the constructor
 * directly. create and the constructor only store providers. Because get queries every provider
 * again, each call yields a new view model, and whether its dependencies are shared is up to the
 * providers.
 */
package kr.solvavik.abouthere.ui.review.real;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.data.db.dao.BlockDao;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.di.repository.ExhibitRepository;
import kr.solvavik.abouthere.di.repository.V1Repository;
import kr.solvavik.abouthere.di.repository.V5Repository;

@DaggerGenerated
public final class RealReviewViewModel_Factory implements Factory<RealReviewViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<V1Repository> v1RepositoryProvider;

  public final Provider<V5Repository> v5RepositoryProvider;

  public final Provider<ExhibitRepository> exhibitRepositoryProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<BlockDao> blockDaoProvider;

  public RealReviewViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IUserManager> userManagerProvider, Provider<V1Repository> v1RepositoryProvider,
      Provider<V5Repository> v5RepositoryProvider,
      Provider<ExhibitRepository> exhibitRepositoryProvider, Provider<EventBus> eventBusProvider,
      Provider<BlockDao> blockDaoProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userManagerProvider = userManagerProvider;
    this.v1RepositoryProvider = v1RepositoryProvider;
    this.v5RepositoryProvider = v5RepositoryProvider;
    this.exhibitRepositoryProvider = exhibitRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.blockDaoProvider = blockDaoProvider;
  }

  @Override
  public RealReviewViewModel get() {
    // The argument order must match RealReviewViewModel's constructor, because newInstance passes
    // the values through positionally.
    return newInstance(savedStateHandleProvider.get(), userManagerProvider.get(), v1RepositoryProvider.get(), v5RepositoryProvider.get(), exhibitRepositoryProvider.get(), eventBusProvider.get(), blockDaoProvider.get());
  }

  public static RealReviewViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IUserManager> userManagerProvider, Provider<V1Repository> v1RepositoryProvider,
      Provider<V5Repository> v5RepositoryProvider,
      Provider<ExhibitRepository> exhibitRepositoryProvider, Provider<EventBus> eventBusProvider,
      Provider<BlockDao> blockDaoProvider) {
    return new RealReviewViewModel_Factory(savedStateHandleProvider, userManagerProvider, v1RepositoryProvider, v5RepositoryProvider, exhibitRepositoryProvider, eventBusProvider, blockDaoProvider);
  }

  /**
   * Static, so code that already holds the dependency values can build the view model without any
   * providers.
   */
  public static RealReviewViewModel newInstance(SavedStateHandle savedStateHandle,
      IUserManager userManager, V1Repository v1Repository, V5Repository v5Repository,
      ExhibitRepository exhibitRepository, EventBus eventBus, BlockDao blockDao) {
    return new RealReviewViewModel(savedStateHandle, userManager, v1Repository, v5Repository, exhibitRepository, eventBus, blockDao);
  }
}
