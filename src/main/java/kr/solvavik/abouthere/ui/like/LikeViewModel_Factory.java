/*
 * Builds LikeViewModel instances from four providers. get pulls one value from each provider, in
 * constructor order, and hands them to newInstance. newInstance calls the LikeViewModel
 * constructor directly; create only wraps the providers in a new factory.
 */
package kr.solvavik.abouthere.ui.like;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.local.dao.WishDao;
import kr.solvavik.abouthere.base.manager.PreferencesManager;
import kr.solvavik.abouthere.di.repository.V5Repository;
import kr.solvavik.abouthere.ticket.domain.repository.TicketProductRepository;

@DaggerGenerated
public final class LikeViewModel_Factory implements Factory<LikeViewModel> {
  public final Provider<TicketProductRepository> ticketProductRepositoryProvider;

  public final Provider<V5Repository> v5RepositoryProvider;

  public final Provider<WishDao> wishDaoProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public LikeViewModel_Factory(Provider<TicketProductRepository> ticketProductRepositoryProvider,
      Provider<V5Repository> v5RepositoryProvider, Provider<WishDao> wishDaoProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.ticketProductRepositoryProvider = ticketProductRepositoryProvider;
    this.v5RepositoryProvider = v5RepositoryProvider;
    this.wishDaoProvider = wishDaoProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public LikeViewModel get() {
    // Providers are queried on every get, so each call makes a new LikeViewModel. Whether its
    // dependencies are shared depends on how those providers are scoped.
    return newInstance(ticketProductRepositoryProvider.get(), v5RepositoryProvider.get(), wishDaoProvider.get(), preferencesManagerProvider.get());
  }

  public static LikeViewModel_Factory create(
      Provider<TicketProductRepository> ticketProductRepositoryProvider,
      Provider<V5Repository> v5RepositoryProvider, Provider<WishDao> wishDaoProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new LikeViewModel_Factory(ticketProductRepositoryProvider, v5RepositoryProvider, wishDaoProvider, preferencesManagerProvider);
  }

  /**
   * Builds a LikeViewModel from values already in hand. Arguments must follow the constructor's
   * order: ticket product repository, V5Repository, WishDao, then PreferencesManager.
   */
  public static LikeViewModel newInstance(TicketProductRepository ticketProductRepository,
      V5Repository v5Repository, WishDao wishDao, PreferencesManager preferencesManager) {
    return new LikeViewModel(ticketProductRepository, v5Repository, wishDao, preferencesManager);
  }
}
