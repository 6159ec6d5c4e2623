/*
 * Builds ReviewLocalDataSourceImpl objects for Dagger from a ReviewTemporaryDao provider. The
 * create method wraps the provider in a factory. Each get call asks the provider for a dao and
 * passes it to newInstance. Only newInstance calls the constructor, so it can also be used without
 * any provider.
 */
package kr.solvavik.abouthere.review.local.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.review.local.dao.ReviewTemporaryDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReviewLocalDataSourceImpl_Factory implements Factory<ReviewLocalDataSourceImpl> {
  public final Provider<ReviewTemporaryDao> daoProvider;

  public ReviewLocalDataSourceImpl_Factory(Provider<ReviewTemporaryDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public ReviewLocalDataSourceImpl get() {
    return newInstance(daoProvider.get());
  }

  public static ReviewLocalDataSourceImpl_Factory create(
      Provider<ReviewTemporaryDao> daoProvider) {
    return new ReviewLocalDataSourceImpl_Factory(daoProvider);
  }

  public static ReviewLocalDataSourceImpl newInstance(ReviewTemporaryDao dao) {
    return new ReviewLocalDataSourceImpl(dao);
  }
}
