/*
 * Creates BlackHomeUseCase by calling its constructor with a BlackRepository taken from the
 * provider. No scope or qualifier is recorded, so each get() yields a new use case around whatever
 * repository the provider returns.
 */
package kr.solvavik.abouthere.black.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.black.domain.repository.BlackRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BlackHomeUseCase_Factory implements Factory<BlackHomeUseCase> {
  public final Provider<BlackRepository> blackRepositoryProvider;

  public BlackHomeUseCase_Factory(Provider<BlackRepository> blackRepositoryProvider) {
    this.blackRepositoryProvider = blackRepositoryProvider;
  }

  @Override
  public BlackHomeUseCase get() {
    return newInstance(blackRepositoryProvider.get());
  }

  public static BlackHomeUseCase_Factory create(
      Provider<BlackRepository> blackRepositoryProvider) {
    return new BlackHomeUseCase_Factory(blackRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case without a provider. The
   * argument is not null-checked here.
   */
  public static BlackHomeUseCase newInstance(BlackRepository blackRepository) {
    return new BlackHomeUseCase(blackRepository);
  }
}
