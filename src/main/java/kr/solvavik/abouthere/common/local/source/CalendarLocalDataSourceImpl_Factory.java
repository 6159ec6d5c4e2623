/*
 * Builds CalendarLocalDataSourceImpl objects for injection: the constructor or create() stores a
 * Provider of CalendarDao, and each get() asks that provider for a DAO and hands it to
 * newInstance, which calls the constructor.
 */
package kr.solvavik.abouthere.common.local.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.local.dao.CalendarDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CalendarLocalDataSourceImpl_Factory implements Factory<CalendarLocalDataSourceImpl> {
  /**
   * Read on each get() rather than at construction, so a DAO is obtained only when a data source
   * is actually requested.
   */
  public final Provider<CalendarDao> calendarDaoProvider;

  public CalendarLocalDataSourceImpl_Factory(Provider<CalendarDao> calendarDaoProvider) {
    this.calendarDaoProvider = calendarDaoProvider;
  }

  @Override
  public CalendarLocalDataSourceImpl get() {
    return newInstance(calendarDaoProvider.get());
  }

  public static CalendarLocalDataSourceImpl_Factory create(
      Provider<CalendarDao> calendarDaoProvider) {
    return new CalendarLocalDataSourceImpl_Factory(calendarDaoProvider);
  }

  public static CalendarLocalDataSourceImpl newInstance(CalendarDao calendarDao) {
    return new CalendarLocalDataSourceImpl(calendarDao);
  }
}
