/*
 * Builds BlackRepositoryImpl instances for dependency injection. It keeps one provider for the
 * BlackApi and one for the WishDao, and each get() call resolves both providers and passes their
 * values to the repository constructor.
 */
package kr.solvavik.abouthere.black.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.black.data.api.BlackApi;
import kr.solvavik.abouthere.common.local.dao.WishDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BlackRepositoryImpl_Factory implements Factory<BlackRepositoryImpl> {
  public final Provider<BlackApi> apiProvider;

  public final Provider<WishDao> wishDaoProvider;

  public BlackRepositoryImpl_Factory(Provider<BlackApi> apiProvider,
      Provider<WishDao> wishDaoProvider) {
    this.apiProvider = apiProvider;
    this.wishDaoProvider = wishDaoProvider;
  }

  @Override
  public BlackRepositoryImpl get() {
    // Both providers are queried here rather than at construction, so every call yields a new
    // repository built from whatever the providers return at that moment.
    return newInstance(apiProvider.get(), wishDaoProvider.get());
  }

  public static BlackRepositoryImpl_Factory create(Provider<BlackApi> apiProvider,
      Provider<WishDao> wishDaoProvider) {
    return new BlackRepositoryImpl_Factory(apiProvider, wishDaoProvider);
  }

  public static BlackRepositoryImpl newInstance(BlackApi api, WishDao wishDao) {
    return new BlackRepositoryImpl(api, wishDao);
  }
}
