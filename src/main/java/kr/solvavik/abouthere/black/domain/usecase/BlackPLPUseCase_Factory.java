/*
 * Builds BlackPLPUseCase directly through its constructor, passing the BlackRepository resolved
 * from the provider. With no scope recorded, each get() constructs a fresh use case.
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
public final class BlackPLPUseCase_Factory implements Factory<BlackPLPUseCase> {
  /**
   * Asked once per get(), so whether the repository is shared depends on what this provider
   * returns.
   */
  public final Provider<BlackRepository> blackRepositoryProvider;

  public BlackPLPUseCase_Factory(Provider<BlackRepository> blackRepositoryProvider) {
    this.blackRepositoryProvider = blackRepositoryProvider;
  }

  @Override
  public BlackPLPUseCase get() {
    return newInstance(blackRepositoryProvider.get());
  }

  public static BlackPLPUseCase_Factory create(
      Provider<BlackRepository> blackRepositoryProvider) {
    return new BlackPLPUseCase_Factory(blackRepositoryProvider);
  }

  /**
   * A static path for callers that already have a BlackRepository. It performs no null check
   * before calling the constructor.
   */
  public static BlackPLPUseCase newInstance(BlackRepository blackRepository) {
    return new BlackPLPUseCase(blackRepository);
  }
}
