/*
 * Constructs BlackWishUseCase from a BlackRepository, unlike the module route in
 * BlackUseCaseModule_ProvideBlackWishUseCaseFactory, which starts from BlackRepositoryImpl. No
 * scope is recorded, so every get() creates a new use case.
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
public final class BlackWishUseCase_Factory implements Factory<BlackWishUseCase> {
  /**
   * Queried on each get(). The repository the use case receives is whatever this provider yields
   * at that moment.
   */
  public final Provider<BlackRepository> blackRepositoryProvider;

  public BlackWishUseCase_Factory(Provider<BlackRepository> blackRepositoryProvider) {
    this.blackRepositoryProvider = blackRepositoryProvider;
  }

  @Override
  public BlackWishUseCase get() {
    return newInstance(blackRepositoryProvider.get());
  }

  public static BlackWishUseCase_Factory create(
      Provider<BlackRepository> blackRepositoryProvider) {
    return new BlackWishUseCase_Factory(blackRepositoryProvider);
  }

  /**
   * Builds the use case from an existing repository without going through a provider. The argument
   * is passed on unchecked.
   */
  public static BlackWishUseCase newInstance(BlackRepository blackRepository) {
    return new BlackWishUseCase(blackRepository);
  }
}
