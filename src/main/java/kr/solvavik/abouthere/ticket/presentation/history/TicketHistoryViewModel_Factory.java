/*
 * Creates TicketHistoryViewModel objects from four providers: a Context, a ToastManager, a
 * TicketPaymentRepository and an EventBus. get() resolves all four on every call and passes them
 * to newInstance, which calls the constructor. Each get() therefore yields a new view model.
 * Whether its dependencies are shared with other objects depends on the scope of each binding.
 */
package kr.solvavik.abouthere.ticket.presentation.history;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.ticket.domain.repository.TicketPaymentRepository;

/**
 * The ApplicationContext qualifier applies to contextProvider, the only Context here, so the view
 * model receives the application context and not an activity's.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class TicketHistoryViewModel_Factory implements Factory<TicketHistoryViewModel> {
  /**
   * Comes from the binding qualified with ApplicationContext, as recorded in the metadata above.
   */
  public final Provider<Context> contextProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<TicketPaymentRepository> ticketPaymentRepositoryProvider;

  public final Provider<EventBus> eventBusProvider;

  public TicketHistoryViewModel_Factory(Provider<Context> contextProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<TicketPaymentRepository> ticketPaymentRepositoryProvider,
      Provider<EventBus> eventBusProvider) {
    this.contextProvider = contextProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.ticketPaymentRepositoryProvider = ticketPaymentRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public TicketHistoryViewModel get() {
    // Providers are called in constructor-parameter order, and if any one throws, no view model is
    // built.
    return newInstance(contextProvider.get(), toastManagerProvider.get(), ticketPaymentRepositoryProvider.get(), eventBusProvider.get());
  }

  public static TicketHistoryViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<TicketPaymentRepository> ticketPaymentRepositoryProvider,
      Provider<EventBus> eventBusProvider) {
    return new TicketHistoryViewModel_Factory(contextProvider, toastManagerProvider, ticketPaymentRepositoryProvider, eventBusProvider);
  }

  /**
   * Static so callers that already hold the four objects can build the view model without
   * Providers.
   */
  public static TicketHistoryViewModel newInstance(Context context, ToastManager toastManager,
      TicketPaymentRepository ticketPaymentRepository, EventBus eventBus) {
    return new TicketHistoryViewModel(context, toastManager, ticketPaymentRepository, eventBus);
  }
}
