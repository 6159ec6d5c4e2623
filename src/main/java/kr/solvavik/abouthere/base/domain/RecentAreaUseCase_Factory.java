/*
 * Produces RecentAreaUseCase objects by fetching a RecentAreaDao from its provider and passing it
 * to the use case constructor.
 */
package kr.solvavik.abouthere.base.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.local.dao.RecentAreaDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RecentAreaUseCase_Factory implements Factory<RecentAreaUseCase> {
  public final Provider<RecentAreaDao> daoProvider;

  public RecentAreaUseCase_Factory(Provider<RecentAreaDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public RecentAreaUseCase get() {
    // The DAO is fetched when a use case is requested, not in the constructor, so the provider is
    // not touched until then. Every call yields a new use case.
    return newInstance(daoProvider.get());
  }

  public static RecentAreaUseCase_Factory create(Provider<RecentAreaDao> daoProvider) {
    return new RecentAreaUseCase_Factory(daoProvider);
  }

  public static RecentAreaUseCase newInstance(RecentAreaDao dao) {
    return new RecentAreaUseCase(dao);
  }
}
