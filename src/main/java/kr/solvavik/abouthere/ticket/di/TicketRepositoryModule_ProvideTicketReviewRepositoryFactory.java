/*
 * Supplies a TicketReviewRepository. It resolves a TicketApi.Review from the stored provider and
 * passes it to the static provide method, which asks the shared TicketRepositoryModule instance to
 * build the repository and rejects a null result. Callers either keep a factory made by create()
 * and call get(), or call the static method directly when they already hold the API.
 */
package kr.solvavik.abouthere.ticket.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.ticket.data.api.TicketApi;
import kr.solvavik.abouthere.ticket.domain.repository.TicketReviewRepository;

/**
 * The metadata records a singleton scope and the TicketReview qualifier, but get() keeps no cache,
 * so each call runs the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.solvavik.abouthere.ticket.di.qualifier.TicketReview")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TicketRepositoryModule_ProvideTicketReviewRepositoryFactory implements Factory<TicketReviewRepository> {
  public final Provider<TicketApi.Review> reviewApiProvider;

  public TicketRepositoryModule_ProvideTicketReviewRepositoryFactory(
      Provider<TicketApi.Review> reviewApiProvider) {
    this.reviewApiProvider = reviewApiProvider;
  }

  @Override
  public TicketReviewRepository get() {
    // The API is fetched only when get() runs, not when the factory is built, so the provider may
    // be wired before its value can be produced.
    return provideTicketReviewRepository(reviewApiProvider.get());
  }

  public static TicketRepositoryModule_ProvideTicketReviewRepositoryFactory create(
      Provider<TicketApi.Review> reviewApiProvider) {
    return new TicketRepositoryModule_ProvideTicketReviewRepositoryFactory(reviewApiProvider);
  }

  public static TicketReviewRepository provideTicketReviewRepository(TicketApi.Review reviewApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(TicketRepositoryModule.INSTANCE.provideTicketReviewRepository(reviewApi));
  }
}
