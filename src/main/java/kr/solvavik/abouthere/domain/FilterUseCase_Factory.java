/*
 * Supplies FilterUseCase for Dagger from an ExhibitRepository provider. The constructor or create
 * stores the provider, and each get() resolves it and calls newInstance, producing a fresh,
 * unscoped use case every time.
 */
package kr.solvavik.abouthere.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.di.repository.ExhibitRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterUseCase_Factory implements Factory<FilterUseCase> {
  public final Provider<ExhibitRepository> exhibitRepositoryProvider;

  public FilterUseCase_Factory(Provider<ExhibitRepository> exhibitRepositoryProvider) {
    this.exhibitRepositoryProvider = exhibitRepositoryProvider;
  }

  @Override
  public FilterUseCase get() {
    // The stored field is never null-checked, so a null provider passed in at construction
    // surfaces here as a NullPointerException.
    return newInstance(exhibitRepositoryProvider.get());
  }

  public static FilterUseCase_Factory create(
      Provider<ExhibitRepository> exhibitRepositoryProvider) {
    return new FilterUseCase_Factory(exhibitRepositoryProvider);
  }

  public static FilterUseCase newInstance(ExhibitRepository exhibitRepository) {
    return new FilterUseCase(exhibitRepository);
  }
}
