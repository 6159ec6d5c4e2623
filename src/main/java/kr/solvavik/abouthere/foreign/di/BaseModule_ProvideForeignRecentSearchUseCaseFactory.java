/*
 * Dagger factory for the IForeignRecentSearchUseCase bound under BaseQualifier with Singleton
 * scope. get pulls a ForeignRecentSearchDao and an EventBus from its providers and hands them to
 * BaseModule.INSTANCE.provideForeignRecentSearchUseCase. Each get call invokes the module method
 * again, so the single instance implied by the scope comes from whatever wraps this factory in the
 * component.
 */
package kr.solvavik.abouthere.foreign.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.domain.IForeignRecentSearchUseCase;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.common.local.dao.ForeignRecentSearchDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class BaseModule_ProvideForeignRecentSearchUseCaseFactory implements Factory<IForeignRecentSearchUseCase> {
  public final Provider<ForeignRecentSearchDao> daoProvider;

  public final Provider<EventBus> busProvider;

  public BaseModule_ProvideForeignRecentSearchUseCaseFactory(
      Provider<ForeignRecentSearchDao> daoProvider, Provider<EventBus> busProvider) {
    this.daoProvider = daoProvider;
    this.busProvider = busProvider;
  }

  @Override
  public IForeignRecentSearchUseCase get() {
    // Resolves the dependencies on every call, DAO first and then the bus, before building the use
    // case.
    return provideForeignRecentSearchUseCase(daoProvider.get(), busProvider.get());
  }

  /**
   * Static creation lets the component build the factory without knowing its constructor.
   */
  public static BaseModule_ProvideForeignRecentSearchUseCaseFactory create(
      Provider<ForeignRecentSearchDao> daoProvider, Provider<EventBus> busProvider) {
    return new BaseModule_ProvideForeignRecentSearchUseCaseFactory(daoProvider, busProvider);
  }

  public static IForeignRecentSearchUseCase provideForeignRecentSearchUseCase(
      ForeignRecentSearchDao dao, EventBus bus) {
    // Throws NullPointerException if the module method returns null, since an @Provides method may
    // not yield null.
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideForeignRecentSearchUseCase(dao, bus));
  }
}
