/*
 * Dagger factory that builds ReviewDB by passing the Context from its provider to
 * ReviewDatabaseModule.provideReviewDB. get asks the provider for the context on every call and
 * caches nothing itself; the singleton scope appears only as metadata, so keeping a single
 * instance is left to whatever wraps this factory. If the module method returns null,
 * checkNotNullFromProvides fails at once.
 */
package kr.solvavik.abouthere.review.local.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kr.solvavik.abouthere.review.local.ReviewDB;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ReviewDatabaseModule_ProvideReviewDBFactory implements Factory<ReviewDB> {
  private final ReviewDatabaseModule module;

  private final Provider<Context> contextProvider;

  public ReviewDatabaseModule_ProvideReviewDBFactory(ReviewDatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewDB get() {
    return provideReviewDB(module, contextProvider.get());
  }

  public static ReviewDatabaseModule_ProvideReviewDBFactory create(ReviewDatabaseModule module,
      Provider<Context> contextProvider) {
    return new ReviewDatabaseModule_ProvideReviewDBFactory(module, contextProvider);
  }

  public static ReviewDB provideReviewDB(ReviewDatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideReviewDB(context));
  }
}
