/*
 * Provides the CouponRepository by reading a CouponSpaceApi from its provider and passing it to
 * DataModule.INSTANCE.provideCouponRepository. Its input is the API type the coupon service
 * factory produces.
 */
package kr.solvavik.abouthere.space.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.space.data.http.CouponSpaceApi;
import kr.solvavik.abouthere.space.domain.repository.CouponRepository;

/**
 * The binding is declared Singleton with no qualifiers, yet get() does not cache. Keeping a single
 * repository depends on whoever stores this factory's result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataModule_ProvideCouponRepositoryFactory implements Factory<CouponRepository> {
  public final Provider<CouponSpaceApi> apiProvider;

  public DataModule_ProvideCouponRepositoryFactory(Provider<CouponSpaceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CouponRepository get() {
    // apiProvider.get() runs on every call, before the module is reached.
    return provideCouponRepository(apiProvider.get());
  }

  public static DataModule_ProvideCouponRepositoryFactory create(
      Provider<CouponSpaceApi> apiProvider) {
    return new DataModule_ProvideCouponRepositoryFactory(apiProvider);
  }

  public static CouponRepository provideCouponRepository(CouponSpaceApi api) {
    // A null repository from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideCouponRepository(api));
  }
}
