/*
 * Supplies a Repository by taking a MangoApi from its provider and passing it to DataModule's
 * provideRepository. The scope metadata records a singleton binding, but this factory does no
 * caching itself: each get() calls the module again.
 */
package kr.solvavik.abouthere.mango.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.mango.domain.Repository;
import kr.solvavik.abouthere.mango.network.MangoApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataModule_ProvideRepositoryFactory implements Factory<Repository> {
  public final Provider<MangoApi> apiProvider;

  public DataModule_ProvideRepositoryFactory(Provider<MangoApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public Repository get() {
    return provideRepository(apiProvider.get());
  }

  public static DataModule_ProvideRepositoryFactory create(Provider<MangoApi> apiProvider) {
    return new DataModule_ProvideRepositoryFactory(apiProvider);
  }

  public static Repository provideRepository(MangoApi api) {
    // checkNotNullFromProvides throws if the module method returns null, so a null Repository
    // never reaches callers.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideRepository(api));
  }
}
