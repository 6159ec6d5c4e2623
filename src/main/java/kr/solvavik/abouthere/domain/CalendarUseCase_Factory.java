/*
 * Supplies CalendarUseCase instances for Dagger from one V5Repository provider. get() resolves the
 * provider and passes the repository to newInstance. The binding is unscoped, so each get() builds
 * a new use case.
 */
package kr.solvavik.abouthere.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.remote.repository.V5Repository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarUseCase_Factory implements Factory<CalendarUseCase> {
  public final Provider<V5Repository> v5RepositoryProvider;

  public CalendarUseCase_Factory(Provider<V5Repository> v5RepositoryProvider) {
    this.v5RepositoryProvider = v5RepositoryProvider;
  }

  @Override
  public CalendarUseCase get() {
    // The repository is fetched from the provider on every call, not once at construction.
    return newInstance(v5RepositoryProvider.get());
  }

  public static CalendarUseCase_Factory create(Provider<V5Repository> v5RepositoryProvider) {
    return new CalendarUseCase_Factory(v5RepositoryProvider);
  }

  public static CalendarUseCase newInstance(V5Repository v5Repository) {
    return new CalendarUseCase(v5Repository);
  }
}
