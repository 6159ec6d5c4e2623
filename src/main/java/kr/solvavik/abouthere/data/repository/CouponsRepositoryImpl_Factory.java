/*
 * Creates CouponsRepositoryImpl from one CouponsApi provider. The provider is kept by create() or
 * the constructor, and get() resolves it lazily, then builds the repository through newInstance.
 */
package kr.solvavik.abouthere.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.network.api.CouponsApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponsRepositoryImpl_Factory implements Factory<CouponsRepositoryImpl> {
  public final Provider<CouponsApi> couponsApiProvider;

  public CouponsRepositoryImpl_Factory(Provider<CouponsApi> couponsApiProvider) {
    this.couponsApiProvider = couponsApiProvider;
  }

  @Override
  public CouponsRepositoryImpl get() {
    // The empty scope metadata means nothing is cached here, so repeated calls give separate
    // repositories.
    return newInstance(couponsApiProvider.get());
  }

  public static CouponsRepositoryImpl_Factory create(Provider<CouponsApi> couponsApiProvider) {
    return new CouponsRepositoryImpl_Factory(couponsApiProvider);
  }

  public static CouponsRepositoryImpl newInstance(CouponsApi couponsApi) {
    return new CouponsRepositoryImpl(couponsApi);
  }
}
