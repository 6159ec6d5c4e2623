/*
 * Supplies a MediaRepository by combining a ResourceCacheDataSource and an ImageApi, each taken
 * from its own provider, through RepositoryModule.INSTANCE.provideMediaRepository. No scope is
 * recorded, so each get call builds the inputs and the repository anew unless the providers
 * themselves reuse objects.
 */
package kr.solvavik.abouthere.di.module.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.data.datasource.ResourceCacheDataSource;
import kr.solvavik.abouthere.di.repository.MediaRepository;
import kr.solvavik.abouthere.network.api.ImageApi;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.di.qualifier.Image")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideMediaRepositoryFactory implements Factory<MediaRepository> {
  public final Provider<ResourceCacheDataSource> resourceCacheDataSourceProvider;

  public final Provider<ImageApi> imageApiProvider;

  public RepositoryModule_ProvideMediaRepositoryFactory(
      Provider<ResourceCacheDataSource> resourceCacheDataSourceProvider,
      Provider<ImageApi> imageApiProvider) {
    this.resourceCacheDataSourceProvider = resourceCacheDataSourceProvider;
    this.imageApiProvider = imageApiProvider;
  }

  @Override
  public MediaRepository get() {
    // The cache data source is resolved before the ImageApi because Java evaluates arguments left
    // to right. If the first provider throws, the ImageApi provider is never called.
    return provideMediaRepository(resourceCacheDataSourceProvider.get(), imageApiProvider.get());
  }

  public static RepositoryModule_ProvideMediaRepositoryFactory create(
      Provider<ResourceCacheDataSource> resourceCacheDataSourceProvider,
      Provider<ImageApi> imageApiProvider) {
    return new RepositoryModule_ProvideMediaRepositoryFactory(resourceCacheDataSourceProvider, imageApiProvider);
  }

  // This method can be called directly with both inputs already in hand. A null return from the
  // module becomes a NullPointerException.
  public static MediaRepository provideMediaRepository(
      ResourceCacheDataSource resourceCacheDataSource, ImageApi imageApi) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideMediaRepository(resourceCacheDataSource, imageApi));
  }
}
