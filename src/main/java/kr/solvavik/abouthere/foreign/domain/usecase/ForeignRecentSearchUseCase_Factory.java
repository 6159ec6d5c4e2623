/*
 * Builds ForeignRecentSearchUseCase from a recent-search DAO and an EventBus, both taken from
 * their Providers when get() runs. newInstance() makes the constructor call with the DAO first and
 * the bus second. create() wraps a pair of Providers in a new factory.
 */
package kr.solvavik.abouthere.foreign.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.common.local.dao.ForeignRecentSearchDao;

/**
 * This binding is unscoped and unqualified, so each get() returns a new use case. The DAO and bus
 * it receives may still be shared if their own bindings are scoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForeignRecentSearchUseCase_Factory implements Factory<ForeignRecentSearchUseCase> {
  public final Provider<ForeignRecentSearchDao> daoProvider;

  public final Provider<EventBus> eventBusProvider;

  public ForeignRecentSearchUseCase_Factory(Provider<ForeignRecentSearchDao> daoProvider,
      Provider<EventBus> eventBusProvider) {
    this.daoProvider = daoProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ForeignRecentSearchUseCase get() {
    return newInstance(daoProvider.get(), eventBusProvider.get());
  }

  public static ForeignRecentSearchUseCase_Factory create(
      Provider<ForeignRecentSearchDao> daoProvider, Provider<EventBus> eventBusProvider) {
    return new ForeignRecentSearchUseCase_Factory(daoProvider, eventBusProvider);
  }

  public static ForeignRecentSearchUseCase newInstance(ForeignRecentSearchDao dao,
      EventBus eventBus) {
    return new ForeignRecentSearchUseCase(dao, eventBus);
  }
}
