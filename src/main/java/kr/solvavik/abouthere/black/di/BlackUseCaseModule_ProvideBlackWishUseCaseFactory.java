/*
 * Supplies BlackWishUseCase through BlackUseCaseModule.INSTANCE.provideBlackWishUseCase, which
 * takes the concrete BlackRepositoryImpl rather than BlackRepository. BlackWishUseCase_Factory
 * builds the same type by calling its constructor with a BlackRepository, so the use case has a
 * second construction route alongside this module method.
 */
package kr.solvavik.abouthere.black.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.black.data.repository.BlackRepositoryImpl;
import kr.solvavik.abouthere.black.domain.usecase.BlackWishUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BlackUseCaseModule_ProvideBlackWishUseCaseFactory implements Factory<BlackWishUseCase> {
  /**
   * This asks for BlackRepositoryImpl by its class, so the binding it needs is for the concrete
   * type. That binding is separate from the BlackRepository binding.
   */
  public final Provider<BlackRepositoryImpl> blackRepositoryImplProvider;

  public BlackUseCaseModule_ProvideBlackWishUseCaseFactory(
      Provider<BlackRepositoryImpl> blackRepositoryImplProvider) {
    this.blackRepositoryImplProvider = blackRepositoryImplProvider;
  }

  @Override
  public BlackWishUseCase get() {
    return provideBlackWishUseCase(blackRepositoryImplProvider.get());
  }

  public static BlackUseCaseModule_ProvideBlackWishUseCaseFactory create(
      Provider<BlackRepositoryImpl> blackRepositoryImplProvider) {
    return new BlackUseCaseModule_ProvideBlackWishUseCaseFactory(blackRepositoryImplProvider);
  }

  public static BlackWishUseCase provideBlackWishUseCase(BlackRepositoryImpl blackRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(BlackUseCaseModule.INSTANCE.provideBlackWishUseCase(blackRepositoryImpl));
  }
}
