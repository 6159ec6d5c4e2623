/*
 * Supplies PersonUseCase for Dagger. The ExhibitRepository provider given to the constructor or
 * create is resolved on each get() and passed to newInstance, so every call yields a fresh,
 * unscoped use case.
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
public final class PersonUseCase_Factory implements Factory<PersonUseCase> {
  public final Provider<ExhibitRepository> exhibitRepositoryProvider;

  public PersonUseCase_Factory(Provider<ExhibitRepository> exhibitRepositoryProvider) {
    this.exhibitRepositoryProvider = exhibitRepositoryProvider;
  }

  @Override
  public PersonUseCase get() {
    return newInstance(exhibitRepositoryProvider.get());
  }

  public static PersonUseCase_Factory create(
      Provider<ExhibitRepository> exhibitRepositoryProvider) {
    // Matches the constructor exactly and adds no caching or validation.
    return new PersonUseCase_Factory(exhibitRepositoryProvider);
  }

  public static PersonUseCase newInstance(ExhibitRepository exhibitRepository) {
    return new PersonUseCase(exhibitRepository);
  }
}
