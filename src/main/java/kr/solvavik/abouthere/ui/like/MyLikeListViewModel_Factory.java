/*
 * Builds MyLikeListViewModel instances from two providers. get fetches the V5Repository and the
 * ticket product repository and passes them to newInstance, which calls the constructor. create
 * only wraps the providers.
 */
package kr.solvavik.abouthere.ui.like;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.di.repository.V5Repository;
import kr.solvavik.abouthere.ticket.domain.repository.TicketProductRepository;

@DaggerGenerated
public final class MyLikeListViewModel_Factory implements Factory<MyLikeListViewModel> {
  public final Provider<V5Repository> v5RepositoryProvider;

  public final Provider<TicketProductRepository> ticketProductRepositoryProvider;

  public MyLikeListViewModel_Factory(Provider<V5Repository> v5RepositoryProvider,
      Provider<TicketProductRepository> ticketProductRepositoryProvider) {
    this.v5RepositoryProvider = v5RepositoryProvider;
    this.ticketProductRepositoryProvider = ticketProductRepositoryProvider;
  }

  @Override
  public MyLikeListViewModel get() {
    // Each get asks both providers again and returns a new view model.
    return newInstance(v5RepositoryProvider.get(), ticketProductRepositoryProvider.get());
  }

  public static MyLikeListViewModel_Factory create(Provider<V5Repository> v5RepositoryProvider,
      Provider<TicketProductRepository> ticketProductRepositoryProvider) {
    return new MyLikeListViewModel_Factory(v5RepositoryProvider, ticketProductRepositoryProvider);
  }

  /**
   * V5Repository comes first here, unlike LikeViewModel_Factory, because it matches this
   * constructor's parameter order.
   */
  public static MyLikeListViewModel newInstance(V5Repository v5Repository,
      TicketProductRepository ticketProductRepository) {
    return new MyLikeListViewModel(v5Repository, ticketProductRepository);
  }
}
