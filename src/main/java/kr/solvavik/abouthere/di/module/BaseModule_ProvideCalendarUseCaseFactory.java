/*
 * Supplies the calendar use case. Each get() takes a V5Repository from the stored provider and
 * passes it to the module's provideCalendarUseCase, returning the result only if it is non-null.
 */
package kr.solvavik.abouthere.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.domain.ICalendarUseCase;
import kr.solvavik.abouthere.base.remote.repository.V5Repository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class BaseModule_ProvideCalendarUseCaseFactory implements Factory<ICalendarUseCase> {
  public final Provider<V5Repository> v5RepositoryProvider;

  public BaseModule_ProvideCalendarUseCaseFactory(Provider<V5Repository> v5RepositoryProvider) {
    this.v5RepositoryProvider = v5RepositoryProvider;
  }

  @Override
  public ICalendarUseCase get() {
    // The repository is resolved on each call, so the provider may be wired after this factory is
    // created.
    return provideCalendarUseCase(v5RepositoryProvider.get());
  }

  public static BaseModule_ProvideCalendarUseCaseFactory create(
      Provider<V5Repository> v5RepositoryProvider) {
    return new BaseModule_ProvideCalendarUseCaseFactory(v5RepositoryProvider);
  }

  public static ICalendarUseCase provideCalendarUseCase(V5Repository v5Repository) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideCalendarUseCase(v5Repository));
  }
}
