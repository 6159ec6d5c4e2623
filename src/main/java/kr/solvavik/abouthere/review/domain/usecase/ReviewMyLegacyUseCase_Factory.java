/*
 * Creates ReviewMyLegacyUseCase instances around a TicketProductUseCase from the ticket domain,
 * not around the review repository as the other review use cases are. The provider is stored at
 * construction and read on each get, so every call returns a new use case with a freshly resolved
 * ticket use case. newInstance exposes the bare constructor call.
 */
package kr.solvavik.abouthere.review.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.ticket.domain.usecase.TicketProductUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReviewMyLegacyUseCase_Factory implements Factory<ReviewMyLegacyUseCase> {
  public final Provider<TicketProductUseCase> ticketProductUseCaseProvider;

  public ReviewMyLegacyUseCase_Factory(
      Provider<TicketProductUseCase> ticketProductUseCaseProvider) {
    this.ticketProductUseCaseProvider = ticketProductUseCaseProvider;
  }

  @Override
  public ReviewMyLegacyUseCase get() {
    // Resolves the ticket use case on each call; no instance is kept between calls.
    return newInstance(ticketProductUseCaseProvider.get());
  }

  public static ReviewMyLegacyUseCase_Factory create(
      Provider<TicketProductUseCase> ticketProductUseCaseProvider) {
    return new ReviewMyLegacyUseCase_Factory(ticketProductUseCaseProvider);
  }

  public static ReviewMyLegacyUseCase newInstance(TicketProductUseCase ticketProductUseCase) {
    return new ReviewMyLegacyUseCase(ticketProductUseCase);
  }
}
