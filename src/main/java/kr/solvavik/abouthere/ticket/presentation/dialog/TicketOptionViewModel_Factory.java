/*
 * Builds TicketOptionViewModel from four providers: a Context, an EventBus, a TicketOptionUseCase
 * and a RoomCalendarUseCase. The qualifier metadata names ApplicationContext, so the Context is
 * the one bound with that qualifier, not an activity context. get reads every provider on each
 * call and hands the values to newInstance, giving a new view model per call.
 */
package kr.solvavik.abouthere.ticket.presentation.dialog;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.ticket.domain.usecase.TicketOptionUseCase;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class TicketOptionViewModel_Factory implements Factory<TicketOptionViewModel> {
  /**
   * Bound to the application context, so a view model that outlives an activity does not hold that
   * activity through this field.
   */
  public final Provider<Context> contextProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<TicketOptionUseCase> ticketOptionUseCaseProvider;

  public final Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider;

  public TicketOptionViewModel_Factory(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<TicketOptionUseCase> ticketOptionUseCaseProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.ticketOptionUseCaseProvider = ticketOptionUseCaseProvider;
    this.roomCalendarUseCaseProvider = roomCalendarUseCaseProvider;
  }

  @Override
  public TicketOptionViewModel get() {
    // Providers are read in constructor order; any change to the constructor's parameters must be
    // mirrored here and in newInstance.
    return newInstance(contextProvider.get(), eventBusProvider.get(), ticketOptionUseCaseProvider.get(), roomCalendarUseCaseProvider.get());
  }

  public static TicketOptionViewModel_Factory create(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<TicketOptionUseCase> ticketOptionUseCaseProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider) {
    return new TicketOptionViewModel_Factory(contextProvider, eventBusProvider, ticketOptionUseCaseProvider, roomCalendarUseCaseProvider);
  }

  /**
   * Direct path for callers that already hold all four dependencies.
   */
  public static TicketOptionViewModel newInstance(Context context, EventBus eventBus,
      TicketOptionUseCase ticketOptionUseCase, RoomCalendarUseCase roomCalendarUseCase) {
    return new TicketOptionViewModel(context, eventBus, ticketOptionUseCase, roomCalendarUseCase);
  }
}
