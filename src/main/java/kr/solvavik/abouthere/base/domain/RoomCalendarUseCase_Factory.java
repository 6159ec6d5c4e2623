/*
 * Assembles RoomCalendarUseCase from a CoroutineScope, a CalendarDao and a ToastManager, each
 * pulled from its own provider when get() runs. The static create() only stores the providers.
 * newInstance() takes ready objects, so callers that already hold them can build the use case
 * without providers.
 */
package kr.solvavik.abouthere.base.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.common.local.dao.CalendarDao;

@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.ApplicationScope")
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class RoomCalendarUseCase_Factory implements Factory<RoomCalendarUseCase> {
  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<CalendarDao> daoProvider;

  public final Provider<ToastManager> managerProvider;

  public RoomCalendarUseCase_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<CalendarDao> daoProvider, Provider<ToastManager> managerProvider) {
    this.scopeProvider = scopeProvider;
    this.daoProvider = daoProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public RoomCalendarUseCase get() {
    // Each call builds a new use case. The three providers are asked in the order scope, DAO,
    // manager, and their results are passed on without checks.
    return newInstance(scopeProvider.get(), daoProvider.get(), managerProvider.get());
  }

  public static RoomCalendarUseCase_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<CalendarDao> daoProvider, Provider<ToastManager> managerProvider) {
    return new RoomCalendarUseCase_Factory(scopeProvider, daoProvider, managerProvider);
  }

  public static RoomCalendarUseCase newInstance(CoroutineScope scope, CalendarDao dao,
      ToastManager manager) {
    return new RoomCalendarUseCase(scope, dao, manager);
  }
}
