/*
 * Builds TicketReviewRepositoryImpl objects for the dependency graph. The factory keeps a Provider
 * of TicketApi.Review, and each get() resolves it and feeds the API into newInstance, the single
 * place where the repository constructor is called.
 */
package kr.solvavik.abouthere.ticket.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.ticket.data.api.TicketApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TicketReviewRepositoryImpl_Factory implements Factory<TicketReviewRepositoryImpl> {
  public final Provider<TicketApi.Review> reviewApiProvider;

  /**
   * Stores the provider only; nothing is resolved until get() runs, so building the factory does
   * not create the API.
   */
  public TicketReviewRepositoryImpl_Factory(Provider<TicketApi.Review> reviewApiProvider) {
    this.reviewApiProvider = reviewApiProvider;
  }

  @Override
  public TicketReviewRepositoryImpl get() {
    return newInstance(reviewApiProvider.get());
  }

  public static TicketReviewRepositoryImpl_Factory create(
      Provider<TicketApi.Review> reviewApiProvider) {
    return new TicketReviewRepositoryImpl_Factory(reviewApiProvider);
  }

  public static TicketReviewRepositoryImpl newInstance(TicketApi.Review reviewApi) {
    return new TicketReviewRepositoryImpl(reviewApi);
  }
}
