/*
 * Creates TicketRecentSearchUseCase objects for dependency injection, wrapping one
 * TicketRecentSearchDao provider.
 */
package kr.solvavik.abouthere.base.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.local.dao.TicketRecentSearchDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TicketRecentSearchUseCase_Factory implements Factory<TicketRecentSearchUseCase> {
  public final Provider<TicketRecentSearchDao> daoProvider;

  public TicketRecentSearchUseCase_Factory(Provider<TicketRecentSearchDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public TicketRecentSearchUseCase get() {
    // After resolving the DAO, get() defers to newInstance(), so provider-based and direct
    // construction go through the same constructor call. A new use case comes back every time.
    return newInstance(daoProvider.get());
  }

  public static TicketRecentSearchUseCase_Factory create(
      Provider<TicketRecentSearchDao> daoProvider) {
    return new TicketRecentSearchUseCase_Factory(daoProvider);
  }

  /**
   * Accepts the DAO as it is; no null check happens here.
   */
  public static TicketRecentSearchUseCase newInstance(TicketRecentSearchDao dao) {
    return new TicketRecentSearchUseCase(dao);
  }
}
