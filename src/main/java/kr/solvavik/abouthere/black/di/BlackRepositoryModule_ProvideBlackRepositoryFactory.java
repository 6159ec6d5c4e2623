/*
 * Supplies BlackRepository by combining the BlackApi with a WishDao through
 * BlackRepositoryModule.INSTANCE.provideBlackRepository. The use-case factories that ask for a
 * BlackRepository can draw on this binding. Singleton scope is recorded in the metadata, but the
 * factory stores nothing, so any reuse of one repository happens outside this class.
 */
package kr.solvavik.abouthere.black.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.black.data.api.BlackApi;
import kr.solvavik.abouthere.black.domain.repository.BlackRepository;
import kr.solvavik.abouthere.common.local.dao.WishDao;

/**
 * No qualifier is recorded, so this binding is keyed by the BlackRepository type alone.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BlackRepositoryModule_ProvideBlackRepositoryFactory implements Factory<BlackRepository> {
  public final Provider<BlackApi> blackApiProvider;

  public final Provider<WishDao> wishDaoProvider;

  public BlackRepositoryModule_ProvideBlackRepositoryFactory(Provider<BlackApi> blackApiProvider,
      Provider<WishDao> wishDaoProvider) {
    this.blackApiProvider = blackApiProvider;
    this.wishDaoProvider = wishDaoProvider;
  }

  @Override
  public BlackRepository get() {
    return provideBlackRepository(blackApiProvider.get(), wishDaoProvider.get());
  }

  public static BlackRepositoryModule_ProvideBlackRepositoryFactory create(
      Provider<BlackApi> blackApiProvider, Provider<WishDao> wishDaoProvider) {
    return new BlackRepositoryModule_ProvideBlackRepositoryFactory(blackApiProvider, wishDaoProvider);
  }

  public static BlackRepository provideBlackRepository(BlackApi blackApi, WishDao wishDao) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(BlackRepositoryModule.INSTANCE.provideBlackRepository(blackApi, wishDao));
  }
}
