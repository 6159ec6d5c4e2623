/*
 * Builds MediaRepositoryImpl from an ImageApi and a ResourceCacheDataSource. Both providers are
 * stored by create() and resolved in get(), which passes the two results to newInstance in that
 * argument order. The cache data source comes from its own factory, whose metadata records the
 * Singleton scope.
 */
package kr.solvavik.abouthere.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.data.datasource.ResourceCacheDataSource;
import kr.solvavik.abouthere.network.api.ImageApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MediaRepositoryImpl_Factory implements Factory<MediaRepositoryImpl> {
  public final Provider<ImageApi> imageApiProvider;

  public final Provider<ResourceCacheDataSource> resourceCacheDataSourceProvider;

  public MediaRepositoryImpl_Factory(Provider<ImageApi> imageApiProvider,
      Provider<ResourceCacheDataSource> resourceCacheDataSourceProvider) {
    this.imageApiProvider = imageApiProvider;
    this.resourceCacheDataSourceProvider = resourceCacheDataSourceProvider;
  }

  @Override
  public MediaRepositoryImpl get() {
    // Both dependencies are fetched on every call, and a new repository is returned each time.
    return newInstance(imageApiProvider.get(), resourceCacheDataSourceProvider.get());
  }

  public static MediaRepositoryImpl_Factory create(Provider<ImageApi> imageApiProvider,
      Provider<ResourceCacheDataSource> resourceCacheDataSourceProvider) {
    return new MediaRepositoryImpl_Factory(imageApiProvider, resourceCacheDataSourceProvider);
  }

  /**
   * The argument order must match the MediaRepositoryImpl constructor: the API first, then the
   * cache data source.
   */
  public static MediaRepositoryImpl newInstance(ImageApi imageApi,
      ResourceCacheDataSource resourceCacheDataSource) {
    return new MediaRepositoryImpl(imageApi, resourceCacheDataSource);
  }
}
