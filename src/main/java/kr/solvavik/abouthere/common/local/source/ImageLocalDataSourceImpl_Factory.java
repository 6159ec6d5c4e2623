/*
 * Creates ImageLocalDataSourceImpl instances from a Provider of ImageDao. The provider is resolved
 * inside get(), and the DAO passes through newInstance to the constructor.
 */
package kr.solvavik.abouthere.common.local.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.local.dao.ImageDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ImageLocalDataSourceImpl_Factory implements Factory<ImageLocalDataSourceImpl> {
  public final Provider<ImageDao> imageDaoProvider;

  public ImageLocalDataSourceImpl_Factory(Provider<ImageDao> imageDaoProvider) {
    this.imageDaoProvider = imageDaoProvider;
  }

  /**
   * Returns a new data source per call; the Singleton scope noted on the class is not applied
   * here.
   */
  @Override
  public ImageLocalDataSourceImpl get() {
    return newInstance(imageDaoProvider.get());
  }

  /**
   * Equivalent to the constructor; it only stores the provider.
   */
  public static ImageLocalDataSourceImpl_Factory create(Provider<ImageDao> imageDaoProvider) {
    return new ImageLocalDataSourceImpl_Factory(imageDaoProvider);
  }

  public static ImageLocalDataSourceImpl newInstance(ImageDao imageDao) {
    return new ImageLocalDataSourceImpl(imageDao);
  }
}
