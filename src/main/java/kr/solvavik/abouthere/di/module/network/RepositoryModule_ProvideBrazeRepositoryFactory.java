/*
 * Supplies a BrazeRepository by taking a BrazeApi from its provider and passing it to
 * RepositoryModule.INSTANCE.provideBrazeRepository. The scope metadata names no scope, and the
 * factory holds no result, so every get call asks the module again.
 */
package kr.solvavik.abouthere.di.module.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.di.repository.BrazeRepository;
import kr.solvavik.abouthere.network.api.BrazeApi;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.di.qualifier.Braze")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideBrazeRepositoryFactory implements Factory<BrazeRepository> {
  public final Provider<BrazeApi> brazeApiProvider;

  public RepositoryModule_ProvideBrazeRepositoryFactory(Provider<BrazeApi> brazeApiProvider) {
    this.brazeApiProvider = brazeApiProvider;
  }

  @Override
  public BrazeRepository get() {
    return provideBrazeRepository(brazeApiProvider.get());
  }

  public static RepositoryModule_ProvideBrazeRepositoryFactory create(
      Provider<BrazeApi> brazeApiProvider) {
    return new RepositoryModule_ProvideBrazeRepositoryFactory(brazeApiProvider);
  }

  // This method works without a factory when a BrazeApi is already at hand. A null from the module
  // is turned into a NullPointerException.
  public static BrazeRepository provideBrazeRepository(BrazeApi brazeApi) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideBrazeRepository(brazeApi));
  }
}
