/*
 * Wraps a SpaceApi into a Repository through DataModule.INSTANCE.provideRepository. The SpaceApi
 * input is the type NetworkModule_ProvideSpaceServiceFactory produces.
 */
package kr.solvavik.abouthere.space.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.space.data.http.SpaceApi;
import kr.solvavik.abouthere.space.domain.repository.Repository;

/**
 * The Singleton scope exists in metadata only; every get() call reaches the module.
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
public final class DataModule_ProvideRepositoryFactory implements Factory<Repository> {
  public final Provider<SpaceApi> apiProvider;

  public DataModule_ProvideRepositoryFactory(Provider<SpaceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public Repository get() {
    // The API provider is asked on each call before the module runs.
    return provideRepository(apiProvider.get());
  }

  public static DataModule_ProvideRepositoryFactory create(Provider<SpaceApi> apiProvider) {
    return new DataModule_ProvideRepositoryFactory(apiProvider);
  }

  public static Repository provideRepository(SpaceApi api) {
    // A null from the module surfaces as NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideRepository(api));
  }
}
