/*
 * Supplies DomesticRecentSearchUseCase objects to a Dagger graph by taking a
 * DomesticRecentSearchDao from the stored provider and passing it to the use case constructor.
 */
package kr.solvavik.abouthere.base.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.local.dao.DomesticRecentSearchDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DomesticRecentSearchUseCase_Factory implements Factory<DomesticRecentSearchUseCase> {
  public final Provider<DomesticRecentSearchDao> daoProvider;

  public DomesticRecentSearchUseCase_Factory(Provider<DomesticRecentSearchDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public DomesticRecentSearchUseCase get() {
    // Each call asks the provider for a DAO and builds a new use case. Nothing is cached in this
    // class, even though the scope metadata above names Singleton.
    return newInstance(daoProvider.get());
  }

  public static DomesticRecentSearchUseCase_Factory create(
      Provider<DomesticRecentSearchDao> daoProvider) {
    return new DomesticRecentSearchUseCase_Factory(daoProvider);
  }

  public static DomesticRecentSearchUseCase newInstance(DomesticRecentSearchDao dao) {
    return new DomesticRecentSearchUseCase(dao);
  }
}
