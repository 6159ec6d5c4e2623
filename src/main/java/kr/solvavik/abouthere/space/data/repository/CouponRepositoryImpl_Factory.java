/*
 * Builds CouponRepositoryImpl objects for injection: the factory keeps a provider of
 * CouponSpaceApi, and each get() asks that provider for an API and passes it to the repository
 * constructor.
 */
package kr.solvavik.abouthere.space.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.space.data.http.CouponSpaceApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponRepositoryImpl_Factory implements Factory<CouponRepositoryImpl> {
  public final Provider<CouponSpaceApi> apiProvider;

  public CouponRepositoryImpl_Factory(Provider<CouponSpaceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CouponRepositoryImpl get() {
    // Each call builds a new repository, and the API is fetched from the provider at that moment,
    // not when the factory is created.
    return newInstance(apiProvider.get());
  }

  public static CouponRepositoryImpl_Factory create(Provider<CouponSpaceApi> apiProvider) {
    return new CouponRepositoryImpl_Factory(apiProvider);
  }

  public static CouponRepositoryImpl newInstance(CouponSpaceApi api) {
    return new CouponRepositoryImpl(api);
  }
}
