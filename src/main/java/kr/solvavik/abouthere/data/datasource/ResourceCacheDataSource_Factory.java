/*
 * Builds ResourceCacheDataSource objects for Dagger. get() takes a Context and an ImageDao from
 * the two providers at that moment and passes them to newInstance, which calls the constructor.
 * create() only stores the providers, so nothing is resolved until get() runs.
 */
package kr.solvavik.abouthere.data.datasource;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.local.dao.ImageDao;

/**
 * The scope metadata records the Singleton scope and the qualifier metadata records the Hilt
 * ApplicationContext qualifier. Any reuse of one instance must come from the component, because
 * get() here builds a new object on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ResourceCacheDataSource_Factory implements Factory<ResourceCacheDataSource> {
  public final Provider<Context> contextProvider;

  public final Provider<ImageDao> imageDaoProvider;

  public ResourceCacheDataSource_Factory(Provider<Context> contextProvider,
      Provider<ImageDao> imageDaoProvider) {
    this.contextProvider = contextProvider;
    this.imageDaoProvider = imageDaoProvider;
  }

  @Override
  public ResourceCacheDataSource get() {
    // Providers are read in constructor-argument order, so the Context is resolved before the
    // ImageDao.
    return newInstance(contextProvider.get(), imageDaoProvider.get());
  }

  public static ResourceCacheDataSource_Factory create(Provider<Context> contextProvider,
      Provider<ImageDao> imageDaoProvider) {
    return new ResourceCacheDataSource_Factory(contextProvider, imageDaoProvider);
  }

  public static ResourceCacheDataSource newInstance(Context context, ImageDao imageDao) {
    return new ResourceCacheDataSource(context, imageDao);
  }
}
