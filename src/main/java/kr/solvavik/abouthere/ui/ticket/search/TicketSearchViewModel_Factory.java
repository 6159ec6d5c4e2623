/*
 * Builds a TicketSearchViewModel from a TicketSearchUseCase provider. get() pulls one use case per
 * call and passes it to newInstance, while the static create and newInstance let wiring code build
 * the factory or the ViewModel without an instance.
 */
package kr.solvavik.abouthere.ui.ticket.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.domain.TicketSearchUseCase;

@DaggerGenerated
public final class TicketSearchViewModel_Factory implements Factory<TicketSearchViewModel> {
  public final Provider<TicketSearchUseCase> useCaseProvider;

  public TicketSearchViewModel_Factory(Provider<TicketSearchUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TicketSearchViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static TicketSearchViewModel_Factory create(Provider<TicketSearchUseCase> useCaseProvider) {
    return new TicketSearchViewModel_Factory(useCaseProvider);
  }

  public static TicketSearchViewModel newInstance(TicketSearchUseCase useCase) {
    return new TicketSearchViewModel(useCase);
  }
}
