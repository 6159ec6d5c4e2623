/*
 * Creates TicketCompletePaymentViewModel instances from three providers: a toast manager, a ticket
 * payment repository and an event bus. get resolves all three on every call and passes them to
 * newInstance, so each call yields a separate view model. create and newInstance are static entry
 * points for code that holds providers or plain values.
 */
package kr.solvavik.abouthere.ui.ticket.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.ticket.domain.repository.TicketPaymentRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TicketCompletePaymentViewModel_Factory implements Factory<TicketCompletePaymentViewModel> {
  /**
   * Stored unresolved, like the two below; get is the only place they are asked for values.
   */
  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<TicketPaymentRepository> ticketPaymentRepositoryProvider;

  public final Provider<EventBus> eventBusProvider;

  /**
   * Only keeps the providers; nothing is fetched while the factory is built.
   */
  public TicketCompletePaymentViewModel_Factory(Provider<ToastManager> toastManagerProvider,
      Provider<TicketPaymentRepository> ticketPaymentRepositoryProvider,
      Provider<EventBus> eventBusProvider) {
    this.toastManagerProvider = toastManagerProvider;
    this.ticketPaymentRepositoryProvider = ticketPaymentRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public TicketCompletePaymentViewModel get() {
    // Values are fetched left to right in constructor order: toast manager, then repository, then
    // event bus.
    return newInstance(toastManagerProvider.get(), ticketPaymentRepositoryProvider.get(), eventBusProvider.get());
  }

  /**
   * Wraps the three providers in a new factory each time it is called.
   */
  public static TicketCompletePaymentViewModel_Factory create(
      Provider<ToastManager> toastManagerProvider,
      Provider<TicketPaymentRepository> ticketPaymentRepositoryProvider,
      Provider<EventBus> eventBusProvider) {
    return new TicketCompletePaymentViewModel_Factory(toastManagerProvider, ticketPaymentRepositoryProvider, eventBusProvider);
  }

  /**
   * Bypasses the providers for callers that already have all three dependencies.
   */
  public static TicketCompletePaymentViewModel newInstance(ToastManager toastManager,
      TicketPaymentRepository ticketPaymentRepository, EventBus eventBus) {
    return new TicketCompletePaymentViewModel(toastManager, ticketPaymentRepository, eventBus);
  }
}
