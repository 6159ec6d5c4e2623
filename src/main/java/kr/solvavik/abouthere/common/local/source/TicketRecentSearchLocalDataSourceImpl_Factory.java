/*
 * Turns a Provider of TicketRecentSearchDao into TicketRecentSearchLocalDataSourceImpl objects.
 * The constructor and create() only keep the provider; get() resolves it at call time and passes
 * the resulting DAO to newInstance, which invokes the data source constructor.
 */
package kr.solvavik.abouthere.common.local.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.local.dao.TicketRecentSearchDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TicketRecentSearchLocalDataSourceImpl_Factory implements Factory<TicketRecentSearchLocalDataSourceImpl> {
  public final Provider<TicketRecentSearchDao> ticketRecentSearchDaoProvider;

  public TicketRecentSearchLocalDataSourceImpl_Factory(
      Provider<TicketRecentSearchDao> ticketRecentSearchDaoProvider) {
    this.ticketRecentSearchDaoProvider = ticketRecentSearchDaoProvider;
  }

  /**
   * A new data source is built on each call and the provider is asked each time, so this method
   * carries no state between calls.
   */
  @Override
  public TicketRecentSearchLocalDataSourceImpl get() {
    return newInstance(ticketRecentSearchDaoProvider.get());
  }

  public static TicketRecentSearchLocalDataSourceImpl_Factory create(
      Provider<TicketRecentSearchDao> ticketRecentSearchDaoProvider) {
    return new TicketRecentSearchLocalDataSourceImpl_Factory(ticketRecentSearchDaoProvider);
  }

  /**
   * Forwards the DAO to the constructor as given.
   */
  public static TicketRecentSearchLocalDataSourceImpl newInstance(
      TicketRecentSearchDao ticketRecentSearchDao) {
    return new TicketRecentSearchLocalDataSourceImpl(ticketRecentSearchDao);
  }
}
