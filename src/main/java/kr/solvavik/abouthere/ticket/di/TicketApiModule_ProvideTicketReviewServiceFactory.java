/*
 * Creates the TicketApi.Review service by handing the injected Retrofit to
 * TicketApiModule.INSTANCE.provideTicketReviewService.
 */
package kr.solvavik.abouthere.ticket.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.ticket.data.api.TicketApi;

import retrofit2.Retrofit;

/**
 * Singleton-scoped under the TicketReview qualifier, so the component builds the service once and
 * unqualified requests never match it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.solvavik.abouthere.ticket.di.qualifier.TicketReview")
@DaggerGenerated
public final class TicketApiModule_ProvideTicketReviewServiceFactory implements Factory<TicketApi.Review> {
  public final Provider<Retrofit> retrofitProvider;

  public TicketApiModule_ProvideTicketReviewServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TicketApi.Review get() {
    // Each call resolves Retrofit and calls the module, and this class keeps no instance between
    // calls.
    return provideTicketReviewService(retrofitProvider.get());
  }

  public static TicketApiModule_ProvideTicketReviewServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TicketApiModule_ProvideTicketReviewServiceFactory(retrofitProvider);
  }

  public static TicketApi.Review provideTicketReviewService(Retrofit retrofit) {
    // A module method that returns null causes a NullPointerException here, not a null injection.
    return Preconditions.checkNotNullFromProvides(TicketApiModule.INSTANCE.provideTicketReviewService(retrofit));
  }
}
