/*
 * Supplies a CouponsRepository by taking a CouponsApi from its provider and passing it to
 * RepositoryModule.INSTANCE.provideAuthCouponsRepository. The scope metadata names no scope, and
 * get keeps no instance, so each call produces whatever the module returns on that call.
 */
package kr.solvavik.abouthere.di.module.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.di.repository.CouponsRepository;
import kr.solvavik.abouthere.network.api.CouponsApi;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.di.qualifier.AuthCoupons")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideAuthCouponsRepositoryFactory implements Factory<CouponsRepository> {
  public final Provider<CouponsApi> couponsApiProvider;

  public RepositoryModule_ProvideAuthCouponsRepositoryFactory(
      Provider<CouponsApi> couponsApiProvider) {
    this.couponsApiProvider = couponsApiProvider;
  }

  @Override
  public CouponsRepository get() {
    return provideAuthCouponsRepository(couponsApiProvider.get());
  }

  public static RepositoryModule_ProvideAuthCouponsRepositoryFactory create(
      Provider<CouponsApi> couponsApiProvider) {
    return new RepositoryModule_ProvideAuthCouponsRepositoryFactory(couponsApiProvider);
  }

  // This method can be used directly with a ready CouponsApi. A null from the module raises a
  // NullPointerException instead of being returned.
  public static CouponsRepository provideAuthCouponsRepository(CouponsApi couponsApi) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAuthCouponsRepository(couponsApi));
  }
}
