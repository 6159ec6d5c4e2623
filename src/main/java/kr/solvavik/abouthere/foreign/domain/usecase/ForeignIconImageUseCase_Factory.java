/*
 * Builds ForeignIconImageUseCase around a ForeignRepository that it reads from its Provider only
 * when get() is called, not when the factory is created. newInstance() is the one place the
 * constructor is invoked, and callers that already hold a repository can use it directly.
 */
package kr.solvavik.abouthere.foreign.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.foreign.domain.repository.ForeignRepository;

/**
 * The empty scope and qualifier metadata mean each request yields a fresh use case built with an
 * unqualified repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForeignIconImageUseCase_Factory implements Factory<ForeignIconImageUseCase> {
  public final Provider<ForeignRepository> repositoryProvider;

  public ForeignIconImageUseCase_Factory(Provider<ForeignRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForeignIconImageUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ForeignIconImageUseCase_Factory create(
      Provider<ForeignRepository> repositoryProvider) {
    return new ForeignIconImageUseCase_Factory(repositoryProvider);
  }

  public static ForeignIconImageUseCase newInstance(ForeignRepository repository) {
    return new ForeignIconImageUseCase(repository);
  }
}
