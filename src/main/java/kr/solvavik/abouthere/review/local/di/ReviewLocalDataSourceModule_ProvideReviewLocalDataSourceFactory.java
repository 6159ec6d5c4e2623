/*
 * Dagger factory for ReviewLocalDataSource: get pulls a ReviewTemporaryDao from its provider and
 * hands it to ReviewLocalDataSourceModule.provideReviewLocalDataSource. No scope is declared, so
 * each get call resolves the DAO provider and builds through the module again. The static
 * provideReviewLocalDataSource lets a caller that already holds a DAO skip the provider. If the
 * module returns null, checkNotNullFromProvides rejects it at once.
 */
package kr.solvavik.abouthere.review.local.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kr.solvavik.abouthere.review.data.source.local.ReviewLocalDataSource;
import kr.solvavik.abouthere.review.local.dao.ReviewTemporaryDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReviewLocalDataSourceModule_ProvideReviewLocalDataSourceFactory implements Factory<ReviewLocalDataSource> {
  private final ReviewLocalDataSourceModule module;

  private final Provider<ReviewTemporaryDao> reviewTemporaryDaoProvider;

  public ReviewLocalDataSourceModule_ProvideReviewLocalDataSourceFactory(
      ReviewLocalDataSourceModule module, Provider<ReviewTemporaryDao> reviewTemporaryDaoProvider) {
    this.module = module;
    this.reviewTemporaryDaoProvider = reviewTemporaryDaoProvider;
  }

  @Override
  public ReviewLocalDataSource get() {
    return provideReviewLocalDataSource(module, reviewTemporaryDaoProvider.get());
  }

  public static ReviewLocalDataSourceModule_ProvideReviewLocalDataSourceFactory create(
      ReviewLocalDataSourceModule module, Provider<ReviewTemporaryDao> reviewTemporaryDaoProvider) {
    return new ReviewLocalDataSourceModule_ProvideReviewLocalDataSourceFactory(module, reviewTemporaryDaoProvider);
  }

  public static ReviewLocalDataSource provideReviewLocalDataSource(
      ReviewLocalDataSourceModule instance, ReviewTemporaryDao reviewTemporaryDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideReviewLocalDataSource(reviewTemporaryDao));
  }
}
