/*
 * Dagger factory that takes ReviewDB from its provider and asks
 * ReviewDatabaseModule.provideReviewTemporaryDao for the draft DAO. No scope is declared, so every
 * get call goes to the module again. Because the database arrives through a provider, it is only
 * requested when a DAO is asked for. If the module returns null, the call throws immediately.
 */
package kr.solvavik.abouthere.review.local.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kr.solvavik.abouthere.review.local.ReviewDB;
import kr.solvavik.abouthere.review.local.dao.ReviewTemporaryDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReviewDatabaseModule_ProvideReviewTemporaryDaoFactory implements Factory<ReviewTemporaryDao> {
  private final ReviewDatabaseModule module;

  private final Provider<ReviewDB> dbProvider;

  public ReviewDatabaseModule_ProvideReviewTemporaryDaoFactory(ReviewDatabaseModule module,
      Provider<ReviewDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ReviewTemporaryDao get() {
    return provideReviewTemporaryDao(module, dbProvider.get());
  }

  public static ReviewDatabaseModule_ProvideReviewTemporaryDaoFactory create(
      ReviewDatabaseModule module, Provider<ReviewDB> dbProvider) {
    return new ReviewDatabaseModule_ProvideReviewTemporaryDaoFactory(module, dbProvider);
  }

  public static ReviewTemporaryDao provideReviewTemporaryDao(ReviewDatabaseModule instance,
      ReviewDB db) {
    return Preconditions.checkNotNullFromProvides(instance.provideReviewTemporaryDao(db));
  }
}
